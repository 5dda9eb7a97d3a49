package com.calnovo.app.profile.account.main.presentation

import com.calnovo.app.base.presentation.activity.BaseActivity
import com.calnovo.app.profile.account.main.domain.AccountInteractor
import com.calnovo.auth.domain.AuthAnalytics
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import configuration.ConfigurationRepository
import javax.inject.Inject

/** The account-deletion page, which the component injects; nothing in this build opens it or gives it a page. */
class DeleteAccountWebView : BaseActivity() {

    @Inject
    lateinit var accountInteractor: AccountInteractor

    @Inject
    lateinit var coroutineDispatchers: CoroutineDispatchers

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var authAnalytics: AuthAnalytics
}
