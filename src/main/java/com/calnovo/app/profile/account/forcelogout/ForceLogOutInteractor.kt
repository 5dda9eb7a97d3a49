package com.calnovo.app.profile.account.forcelogout

import com.calnovo.app.profile.account.main.domain.AccountInteractor
import com.calnovo.auth.domain.AuthAnalytics
import configuration.ConfigurationRepository
import user.UserManagerRepository
import javax.inject.Inject

/**
 * Handed to the splash's interactor, which calls none of its members yet, so it holds only its
 * collaborators.
 */
class ForceLogOutInteractor @Inject constructor(
    accountInteractor: AccountInteractor,
    configurationRepository: ConfigurationRepository,
    userManagerRepository: UserManagerRepository,
    authAnalytics: AuthAnalytics,
)
