package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation

/** The library sync service, as its presenter sees it. */
interface LibrarySyncView {
    /** No sync is left to run: the service stops. */
    fun stop()
}
