/*
 * Builds the view-state stream for a user's email notification switches and sends the user's
 * toggle requests to the server. It watches the stored state for a user id and fetches that user's
 * notification data. It then merges the app setting, the project configuration and the user's own
 * preferences into one map, where null marks a type that cannot be offered. Change requests are
 * sent one after another and wrapped in Resource.Loading, which keeps them apart from the initial
 * load, delivered as Resource.Success. The collector folds both kinds into a single State and
 * emits it after every resource.
 */
package com.calnovo.app.profile.preferences.notification.domain.email

import com.calnovo.app.base.domain.interactor.state.LoadingStateFlowSimple
import com.calnovo.app.base.domain.interactor.state.ViewState
import com.calnovo.app.profile.preferences.notification.domain.NotificationsData
import com.calnovo.app.profile.preferences.notification.domain.toNotificationsData
import com.calnovo.services.model.request.EmailNotificationRequestDto
import com.calnovo.services.model.request.EmailNotificationsRequestDto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import servicerepository.AuthenticationRepository
import outcome.Resource
import outcome.asLoading
import outcome.asSuccess
import outcome.toSuccess
import outcome.unitLoading
import app.data.dao.StateDao
import configuration.ConfigurationRepository

class EmailNotificationsInteractor @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val authenticationService: AuthenticationRepository,
    private val userRepository: StateDao
) {
    /**
     * Sends a request holding a single entry for the one type being changed. It emits the same
     * pair back only after updateEmailNotifications returns, so if the call throws, the flow fails
     * without reporting the change as applied.
     */
    private fun changeEmailNotification(
        userId: Long,
        changeEvent: Pair<EmailNotificationType, Boolean>
    ): Flow<Pair<EmailNotificationType, Boolean>> = flow {
        val request = EmailNotificationsRequestDto(
            listOf(
                EmailNotificationRequestDto(
                    changeEvent.first.serverName,
                    changeEvent.second
                )
            )
        )

        authenticationService.updateEmailNotifications(userId, request)

        emit(changeEvent)
    }

    private fun emailNotifications(
        notifications: NotificationsData
    ): Flow<Map<EmailNotificationType, Boolean?>> {
        // flowOf receives an already computed value, so the app setting is read once, when this
        // function is called, and is not re-read while the combined flow is collected.
        val isEmailConfigEnabled = flowOf(configurationRepository.isEmailNotificationsEnabled())
        val projectNotifications = flow {
            val projectConfiguration = notifications.projectConfiguration
            emit(
                mapOf(
                    EmailNotificationType.PROMOTIONS to projectConfiguration.emailPromotions,
                    EmailNotificationType.NEW_ISSUES to projectConfiguration.emailNewIssuePublished
                )
            )
        }
        val userNotifications = flow {
            val emailNotifications = notifications.preferences.notificationSettings.emailNotifications
            emit(
                mapOf(
                    EmailNotificationType.PROMOTIONS to emailNotifications.emailPromotions,
                    EmailNotificationType.NEW_ISSUES to emailNotifications.emailNewIssuePublished
                )
            )
        }
        // Each of the three source flows emits exactly one value, so combine produces a single map
        // per call.
        return combine(
            isEmailConfigEnabled,
            projectNotifications,
            userNotifications
        ) { appConfigNotificationsEmail, projectNotificationsEmail, userNotificationsEmail ->
            // A type only gets a value when both the app and the project enable it
            EmailNotificationType.entries.asSequence().map {
                // With the app setting on, project PROMOTIONS true and NEW_ISSUES false, and the
                // user's PROMOTIONS null, the result is PROMOTIONS=false and NEW_ISSUES=null. Any
                // entry missing from the project map also gets null.
                it to if (appConfigNotificationsEmail && projectNotificationsEmail[it] == true) {
                    userNotificationsEmail[it] ?: false
                } else {
                    null
                }
            }.toMap()
        }
    }

    /**
     * Fetches the user's notification settings with one service call per collection and maps them
     * to NotificationsData.
     */
    private fun notificationPreferences(userId: Long): Flow<NotificationsData> = flow {
        val preferencesDto = authenticationService.getNotificationsData(userId)
        emit(preferencesDto.toNotificationsData())
    }

    /**
     * changeNotification is collected inside flatMapLatest. When a new user id arrives, collection
     * for the previous user is cancelled and changeNotification is collected again for the new
     * user.
     */
    operator fun invoke(
        reload: Flow<Unit> = emptyFlow(),
        changeNotification: Flow<Pair<EmailNotificationType, Boolean>>
    ): Flow<ViewState<State, Throwable>> {
        return LoadingStateFlowSimple(reload = reload, successProducer = {
            flow {
                // Because state is declared inside the flow builder, each collection of this
                // producer starts from an empty State with isProcessingChange false.
                var state = State()
                // Null ids are dropped, and distinctUntilChanged stops a repeated emission of the
                // same id from triggering a new fetch and restarting the change stream.
                userRepository.observeState().map { it?.id }.filterNotNull().distinctUntilChanged()
                    .flatMapLatest { userId ->
                        notificationPreferences(userId).flatMapLatest { emailNotifications(it) }
                            .flatMapLatest { emailNotifications ->
                                val initialLoadFlow = flowOf(emailNotifications).map {
                                    it.asSuccess()
                                }
                                // flatMapConcat handles changes strictly in order, so a second
                                // toggle waits until the first request completes. onStart makes
                                // the collector see Loading(Loading) before each request and
                                // Loading(Success(pair)) once it finishes.
                                val changeNotificationFlow = changeNotification.flatMapConcat {
                                    changeEmailNotification(userId, it)
                                        .map { it.toSuccess() }
                                        .onStart { emit(unitLoading()) }
                                }.map { it.asLoading() }
                                // Initial values first, then every requested change
                                flowOf(
                                    initialLoadFlow,
                                    changeNotificationFlow
                                ).flattenConcat()
                            }
                    }.collect { resource ->
                        state = when (resource) {
                            is Resource.Success -> state.copy(
                                userHasEmailNotifications = resource.value,
                                isProcessingChange = false
                            )
                            is Resource.Loading -> {
                                // The inner resource tells an in-flight change apart from one that
                                // has completed.
                                when (val change = resource.value) {
                                    is Resource.Success -> {
                                        val changed = change.value
                                        // Only the changed key is replaced in a copy of the map.
                                        // For example, {PROMOTIONS=false, NEW_ISSUES=null} with
                                        // (PROMOTIONS, true) becomes {PROMOTIONS=true,
                                        // NEW_ISSUES=null}. This put would also assign a value to
                                        // a key that was null.
                                        state.copy(
                                            userHasEmailNotifications = state.userHasEmailNotifications.toMutableMap()
                                                .apply {
                                                    put(
                                                        changed.first,
                                                        changed.second
                                                    )
                                                },
                                            isProcessingChange = false
                                        )
                                    }
                                    is Resource.Loading -> state.copy(isProcessingChange = true)
                                }
                            }
                        }
                        // A state is emitted for every resource, including the in-progress flag
                        // that is shown before each request.
                        emit(state)
                    }
            }
        })
    }

    /**
     * Holds the switch values keyed by notification type, where null means the type is not
     * available, together with the flag for a change that is still in flight.
     */
    data class State(
        val userHasEmailNotifications: Map<EmailNotificationType, Boolean?> = emptyMap(),
        val isProcessingChange: Boolean = false
    )
}
