package com.calnovo.app

import kotlinx.coroutines.CoroutineScope

/** The sync-library screen's presenter, in the package where the component names it. */
interface SyncLibraryContract {
    interface Presenter {
        fun goToFaqsAndHelp()
        fun goToLibrary()
        fun startLibrarySync(scope: CoroutineScope)
    }
}
