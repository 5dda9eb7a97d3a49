package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation

import javax.inject.Inject

/** The sync button's state: one sync at a time, then its result. */
class ProgressButtonPresenter @Inject constructor(private val view: SyncLibraryViewActions) {

    private var syncing = false

    /** A tap starts a sync unless one is running; true when it does. */
    fun onClick(): Boolean {
        if (syncing) return false
        syncing = true
        view.showProgress()
        return true
    }

    fun onSyncFinished(success: Boolean) {
        syncing = false
        if (success) view.showSynced() else view.showSyncFailed()
    }
}
