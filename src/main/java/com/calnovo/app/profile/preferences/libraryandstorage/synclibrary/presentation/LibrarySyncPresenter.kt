package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation

/** The library sync service's commands. */
interface LibrarySyncPresenter {
    fun sync(force: Boolean)

    fun destroy()
}
