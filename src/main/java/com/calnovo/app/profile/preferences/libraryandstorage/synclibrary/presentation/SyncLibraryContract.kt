package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation

import kotlinx.coroutines.CoroutineScope

interface SyncLibraryContract {
    interface Presenter {
        fun goToFaqsAndHelp()
        fun goToLibrary()
        fun startLibrarySync(scope: CoroutineScope)
    }
}
