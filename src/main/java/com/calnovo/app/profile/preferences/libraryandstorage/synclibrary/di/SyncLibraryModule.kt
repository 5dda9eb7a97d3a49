/*
 * Supplies SyncLibraryViewActions by casting the given View; a View not implementing the interface
 * throws ClassCastException.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.di

import android.view.View
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryViewActions

/** The sync button is its presenter's view. */
object SyncLibraryModule {
    @JvmStatic
    fun provideView(view: View): SyncLibraryViewActions = view as SyncLibraryViewActions
}
