package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation

/** What the sync button shows. */
interface SyncLibraryViewActions {
    fun showProgress()
    fun showSynced()
    fun showSyncFailed()
}
