/*
 * Runs each requested library sync on an IO-dispatched scope and stops the service when the last
 * one finishes. A counter of in-flight syncs rises before each launch and falls after each
 * finishes; a drop to zero calls view.stop(). destroy cancels the scope, ending any sync still
 * running.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation

import analytics.LibrarySyncAnalytics
import com.calnovo.app.library.domain.LibraryIssuesLoaderInteractor
import com.calnovo.app.library.domain.LibrarySavedArticlesInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import librarysync.SyncLibraryServiceRepository

/**
 * Runs the library's syncs for the service: the library's issues, then the saved articles; the
 * service stops once no sync is left.
 */
class LibrarySyncServicePresenter @Inject constructor(
    private val view: LibrarySyncView,
    private val syncLibraryServiceRepository: SyncLibraryServiceRepository,
    private val libraryIssuesLoaderInteractor: LibraryIssuesLoaderInteractor,
    private val librarySavedArticlesInteractor: LibrarySavedArticlesInteractor,
    librarySyncAnalytics: LibrarySyncAnalytics,
    coroutineDispatchers: CoroutineDispatchers,
) : LibrarySyncPresenter {

    /**
     * With SupervisorJob, one failing sync does not cancel the others on this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineDispatchers.io)
    private val running = AtomicInteger()

    override fun sync(force: Boolean) {
        // The count is raised before launching, so a start arriving mid-sync keeps it above zero.
        // For example, two starts give 2; the first finish leaves 1, and only the second stops the
        // service.
        running.incrementAndGet()
        scope.launch {
            syncLibraryServiceRepository.runSync(force) {
                libraryIssuesLoaderInteractor.loadIssues()
                librarySavedArticlesInteractor.syncSavedArticles()
            }
            if (running.decrementAndGet() == 0) view.stop()
        }
    }

    override fun destroy() = scope.cancel()
}
