/*
 * Callbacks the sync-library presenter uses to report network errors, unexpected errors, sync
 * failure and sync success.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation

import android.content.Context
import errors.ErrorView

interface SyncLibraryView : ErrorView {
    fun getViewContext(): Context
    override fun onNetworkError()
    fun onSyncError()
    fun onSyncSuccess()
    override fun onUnexpectedError()
}
