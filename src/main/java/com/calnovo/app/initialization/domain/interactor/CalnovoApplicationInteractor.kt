/*
 * Runs the application's start-up steps for the reader SDK, analytics, sharing and library sync,
 * each as a separate public call. initializeAnalytics sets up the tracker manager with a download
 * callback, applies saved consent, logs in a signed-in user, and then hands the manager's trackers
 * to the reader. initializeReaderSDK starts the reader and registers a thank-you callback that
 * launches a coroutine to mark the reported issue archived. The archive interactor is taken from
 * its Lazy only inside that callback, so it is first obtained when the callback first runs.
 */
package com.calnovo.app.initialization.domain.interactor

import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.app.consent.domain.interactor.ConsentInteractor
import com.calnovo.app.library.domain.ArchiveInteractor
import com.calnovo.app.library.domain.mapper.mapIssueIdentifierToArchiveDto
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.CalnovoPro
import dagger.Lazy
import app.reader.sdk.ReaderSdk
import sharing.BranchIoRepository
import librarysync.SyncLibraryServiceRepository
import user.UserManagerRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Interactor that initializes the application's dependencies.
 */
@Singleton
class CalnovoApplicationInteractor @Inject constructor(
    private val calnovoReaderInitializationRepository: ReaderSdk,
    private val userManagerRepository: UserManagerRepository,
    private val archiveInteractor: Lazy<ArchiveInteractor>,
    private val syncLibraryServiceRepository: SyncLibraryServiceRepository,
    private val analyticsTrackerManager: AnalyticsTrackerManager,
    private val branchIoRepository: BranchIoRepository,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val consentInteractor: ConsentInteractor,
) {

    /**
     * Passed to the tracker manager as a callback; each call runs the SDK issue download inside
     * launchTask with a newly built CoroutineDispatchers.
     */
    private fun downloadIssue(issueId: Int) {
        launchTask(
            block = { CalnovoPro.sdk().content.downloadIssue(issueId) },
            dispatchers = CoroutineDispatchers()
        )
    }

    /**
     * Initializes the analytics trackers and adds them to the reader.
     */
    fun initializeAnalytics() {
        analyticsTrackerManager.initialize(::downloadIssue)
        // The user's saved consent holds from the first record of this start.
        consentInteractor.applySavedConsent()
        if (userManagerRepository.isUserLogged()) {
            analyticsTrackerManager.login(userManagerRepository.getUserId())
        }
        // Runs after consent and login have been applied to the manager, so the trackers reach the
        // reader last.
        analyticsTrackerManager.getTrackers().forEach { calnovoReaderInitializationRepository.addAnalyticTracker(it) }
    }

    /**
     * Initializes the reader and sets the thank you action, which marks the issue as archived.
     */
    fun initializeReaderSDK() {
        with(calnovoReaderInitializationRepository) {
            initializeReader()
            // Maps the reported identifier to an archive record flagged true and updates it
            // through the injected dispatchers.
            setThankYouCallbackAction { issueViewIdentifier ->
                launchTask(
                    block = {
                        archiveInteractor.get().updateArchiveState(listOf(mapIssueIdentifierToArchiveDto(issueViewIdentifier, true)))
                    },
                    dispatchers = coroutineDispatchers
                )
            }
        }
    }

    /**
     * Delegates to the sharing repository and keeps no state of its own.
     */
    fun initializeSharingRepository() {
        branchIoRepository.initialize()
    }

    /**
     * Initialize the sync library service
     */
    fun initializeSyncLibraryService() {
        syncLibraryServiceRepository.initializeSyncLibraryService()
    }
}
