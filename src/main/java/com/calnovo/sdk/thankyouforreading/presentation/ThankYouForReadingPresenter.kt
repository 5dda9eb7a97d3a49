/*
 * start remembers the issue, shows the configured button at once and loads the issue name off the
 * main thread. onButtonClick runs the configured action on the remembered issue and then reports
 * success. Both read the button from the preferences each time, so the click uses whatever button
 * is set at that moment.
 */
package com.calnovo.sdk.thankyouforreading.presentation

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.thankyouforreading.domain.ThankYouForReadingInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The page after an issue's last story: its name and the button the app set, if it set one.
 */
class ThankYouForReadingPresenter(
    private val view: ThankYouForReadingContract.View,
    private val thankYouForReadingInteractor: ThankYouForReadingInteractor,
    private val calnovoProPreferences: CalnovoProPreferences,
    private val userRepository: UserRepository,
    private val coroutineDispatchers: CoroutineDispatchers
) : ThankYouForReadingContract.ViewActions {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var issue: CalnovoProPreferences.IssueViewIdentifier? = null

    override fun start(publicationId: Int, issueId: Int) {
        issue = CalnovoProPreferences.IssueViewIdentifier(publicationId, issueId)
        calnovoProPreferences.thankYouForReadingButton?.let { view.showButton(it.text) }
        scope.launch {
            withContext(coroutineDispatchers.io) { thankYouForReadingInteractor.getIssueName(issueId) }
                ?.let(view::showIssueName)
        }
    }

    override fun onButtonClick() {
        // With no button configured, the click does nothing.
        val button = calnovoProPreferences.thankYouForReadingButton ?: return
        // Before start runs, issue is null: the action is skipped but showMessage still runs.
        issue?.let(button.action)
        view.showMessage(button.successText)
    }

    override fun destroy() = scope.cancel()
}
