package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.di

import android.app.Service
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncView

/** The library sync service is its presenter's view. */
object LibrarySyncModule {
    @JvmStatic
    fun provideView(service: Service): LibrarySyncView = service as LibrarySyncView
}
