/*
 * Builds the preferences screen's stream of view states, reporting whether a user is logged in and
 * whether email or push notifications are effectively on. The current user id from the state DAO
 * drives a fetch of that user's notification settings. Those settings feed two boolean flows,
 * which are combined into Data. LoadingStateFlowSimple wraps the whole pipeline together with an
 * optional reload trigger.
 */
package com.calnovo.app.profile.preferences.main.domain.interactor

import com.calnovo.app.base.domain.interactor.state.LoadingStateFlowSimple
import com.calnovo.app.base.domain.interactor.state.ViewState
import com.calnovo.app.profile.preferences.notification.domain.NotificationConfiguration
import com.calnovo.app.profile.preferences.notification.domain.NotificationsData
import com.calnovo.app.profile.preferences.notification.domain.toNotificationsData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import servicerepository.AuthenticationRepository
import app.data.dao.StateDao
import configuration.ConfigurationRepository

class PreferencesInteractor @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val authenticationService: AuthenticationRepository,
    private val userRepository: StateDao,
) {

    /**
     * The reload flow is passed straight to LoadingStateFlowSimple; the default empty flow
     * supplies no reload signals of its own.
     */
    operator fun invoke(
        reload: Flow<Unit> = emptyFlow(),
    ): Flow<ViewState<Data, Throwable>> {
        // Mapping state to its id and dropping repeats means only a change of user, including
        // logout to null, restarts the fetch. transformLatest cancels the previous user's or
        // configuration's pipeline when a new one arrives. The final distinctUntilChanged drops
        // identical Data, for example when settings reload unchanged.
        return LoadingStateFlowSimple(
            reload = reload,
            successProducer = {
                userRepository.observeState()
                    .map { it?.id }
                    .distinctUntilChanged()
                    .transformLatest { userId ->
                        emitAll(
                            projectNotificationPreferences(userId)
                                .transformLatest { configuration ->
                                    emitAll(
                                        combine(
                                            projectHasEmailNotifications(configuration),
                                            projectHasPushNotifications(configuration),
                                        ) { hasEmailNotifications, hasPushNotifications ->
                                            Data(
                                                isLoggedIn = userId != null,
                                                projectHasEmailNotifications = hasEmailNotifications,
                                                projectHasPushNotifications = hasPushNotifications,
                                            )
                                        },
                                    )
                                },
                        )
                    }
                    .distinctUntilChanged()
            },
        )
    }

    // Without a logged-in user there are no notification preferences to load.
    private fun projectNotificationPreferences(userId: Long?): Flow<NotificationConfiguration?> {
        // The fetch runs only when the flow is collected, and an exception from it propagates down
        // the stream.
        return when (userId) {
            // A null configuration makes both notification flows emit false, so the result is Data
            // with all flags false.
            null -> flowOf(null)
            else -> flow<NotificationsData?> { emit(authenticationService.getNotificationsData(userId).toNotificationsData()) }
        }.map { it?.projectConfiguration }
    }

    /**
     * isEmailNotificationsEnabled is read each time a configuration arrives. The result is its
     * value ANDed with whether any email category is set. For example, enabled true, promotions
     * false and new issue true gives true.
     */
    private fun projectHasEmailNotifications(configuration: NotificationConfiguration?): Flow<Boolean> =
        when (configuration) {
            null -> flowOf(false)
            else -> combine(
                flowOf(configurationRepository.isEmailNotificationsEnabled()),
                flow { emit(configuration.emailPromotions || configuration.emailNewIssuePublished) }
            ) { isEnabled, validNotificationSetup -> isEnabled && validNotificationSetup }
        }

    private fun projectHasPushNotifications(configuration: NotificationConfiguration?): Flow<Boolean> =
        when (configuration) {
            null -> flowOf(false)
            else -> flow {
                // Push counts as on if any one of the three push categories is set; no app-level
                // switch is checked.
                emit(
                    configuration.pushPromotions || configuration.pushContentDiscovery || configuration.pushNewIssuePublished
                )
            }
        }

    data class Data(
        val isLoggedIn: Boolean,
        val projectHasEmailNotifications: Boolean,
        val projectHasPushNotifications: Boolean
    ) {
        /**
         * Because it is declared in the body, it is excluded from equals and copy. It is still
         * always consistent, since it is derived from constructor fields.
         */
        val projectHasNotifications: Boolean = projectHasEmailNotifications || projectHasPushNotifications
    }
}
