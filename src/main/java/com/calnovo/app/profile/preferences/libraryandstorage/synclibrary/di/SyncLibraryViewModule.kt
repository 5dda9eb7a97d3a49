/*
 * Supplies SyncLibraryView by casting the given Activity; an Activity not implementing the
 * interface throws ClassCastException.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.di

import android.app.Activity
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryView

/** The sync-library screen is its presenter's view. */
object SyncLibraryViewModule {
    @JvmStatic
    fun provideView(activity: Activity): SyncLibraryView = activity as SyncLibraryView
}
