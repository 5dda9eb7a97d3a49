/*
 * Handles the sync-library screen's actions: opening help, going to the library tab and starting a
 * library sync. Help and sync check connectivity through the profile interactor, and call the
 * view's onNetworkError when offline. A sync first prepares the user repository. It then collects
 * the interactor's sync flow in the caller's scope and forwards success and error results to the
 * view.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation

import com.calnovo.app.SyncLibraryContract
import com.calnovo.app.profile.zendesk.navigator.ZendeskNavigator
import com.calnovo.app.library.domain.SyncLibraryInteractor
import profile.ProfileInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.presenter.BasePresenter
import home.HomeNavigator
import user.UserManagerRepository
import sync.SyncResult
import config.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull

class SyncLibraryPresenter @Inject constructor(
    private val view: SyncLibraryView,
    private val profileInteractor: ProfileInteractor,
    private val homeNavigator: HomeNavigator,
    private val zendeskNav: ZendeskNavigator,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val syncLibraryInteractor: SyncLibraryInteractor,
    private val userManagerRepository: UserManagerRepository,
) : BasePresenter(), SyncLibraryContract.Presenter {

    override fun goToFaqsAndHelp() {
        // Device metadata is fetched through runTask with the injected dispatchers. Connectivity
        // is checked only after the metadata arrives, so the metadata task runs even when the
        // device is offline.
        runTask(
            task = { profileInteractor.getDeviceMetadata() },
            onSuccess = { deviceMetadata ->
                if (profileInteractor.isConnectedToInternet()) {
                    // Help navigation gets only resource ids for labels, ids and flags, plus the
                    // fetched device metadata.
                    zendeskNav.navigateToHelp(
                        R.string.zendesk_label,
                        R.string.zendesk_url,
                        R.string.application_name,
                        R.string.zendesk_application_id,
                        R.string.zendesk_oauth_client_id,
                        R.array.zendesk_category_list,
                        R.bool.zendesk_show_contact_us,
                        deviceMetadata,
                    )
                } else {
                    view.onNetworkError()
                }
            },
            dispatchers = coroutineDispatchers,
        )
    }

    override fun goToLibrary() {
        homeNavigator.navigateToTab(HomeNavigator.Destination.LibraryDestination())
    }

    /**
     * The sync flow lives as long as the given scope, so cancelling that scope stops any further
     * results reaching the view.
     */
    override fun startLibrarySync(scope: CoroutineScope) {
        if (profileInteractor.isConnectedToInternet()) {
            // This runs before the sync flow is built, so repository preparation comes before any
            // sync result.
            userManagerRepository.prepareForLibrarySync()
            // The first emission is skipped; only later results are reported to the view
            syncLibraryInteractor.syncLibrary(true)
                .drop(1)
                .mapNotNull {
                    // Results other than success or error map to null and are discarded, so the
                    // view is not notified of them.
                    when (it) {
                        is SyncResult.SyncSuccess -> view.onSyncSuccess()
                        is SyncResult.SyncError -> view.onSyncError()
                        else -> null
                    }
                }.launchIn(scope)
        } else {
            view.onNetworkError()
        }
    }
}
