/*
 * Sends one screen view through Analytics, with "SyncLibrary" as both the screen class and the
 * screen name.
 */
package analytics

import javax.inject.Inject

/** Records the sync-library screen. */
class LibrarySyncAnalytics @Inject constructor(private val analytics: Analytics) {

    fun trackSyncLibraryScreen() = analytics.trackScreenView(ScreenSyncLibrary, ScreenSyncLibrary)

    companion object {
        const val ScreenSyncLibrary = "SyncLibrary"
    }
}
