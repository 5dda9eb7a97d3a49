/*
 * Exposes email notification preference state to the UI by passing two event streams, reload
 * requests and per-type switch changes, into the injected interactor and holding its output as
 * state that starts from an empty ViewState. Each public method only emits into one of these
 * streams from viewModelScope, so the interactor decides what a reload or a change does.
 */
package com.calnovo.app.profile.preferences.notification.presentation.email

import androidx.lifecycle.viewModelScope
import com.calnovo.app.base.domain.interactor.state.ViewState
import com.calnovo.app.base.presentation.viewmodel.FlowStateViewModel
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationType
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationsInteractor
import tracking.PreferencesAnalytics
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class EmailNotificationsViewModel @Inject constructor(
    interactor: EmailNotificationsInteractor,
    private val analytics: PreferencesAnalytics
) : FlowStateViewModel() {

    /**
     * Created with no replay, so an event emitted while nothing collects the interactor's flow is
     * dropped rather than delivered later.
     */
    private val reload = MutableSharedFlow<Unit>()
    private val changeNotification = MutableSharedFlow<Pair<EmailNotificationType, Boolean>>()

    val state = interactor(
        reload,
        changeNotification
    ).stateIn(ViewState())

    fun onChangeNotification(type: EmailNotificationType, value: Boolean) {
        viewModelScope.launch {
            changeNotification.emit(type to value)
            // The change is emitted before tracking; only PROMOTIONS and NEW_ISSUES are reported
            // to analytics, and every other type is saved without tracking.
            when (type) {
                EmailNotificationType.PROMOTIONS -> analytics.trackMarketingNotificationsChange(value)
                EmailNotificationType.NEW_ISSUES -> analytics.trackDeliveryNotificationsChange(value)
                else -> {}
            }
        }
    }

    fun reload() {
        viewModelScope.launch { reload.emit(Unit) }
    }
}
