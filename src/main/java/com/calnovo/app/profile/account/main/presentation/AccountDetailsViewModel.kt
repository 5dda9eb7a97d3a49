package com.calnovo.app.profile.account.main.presentation

import androidx.lifecycle.ViewModel
import com.calnovo.app.profile.main.navigator.ProfileNavigator
import com.calnovo.auth.domain.AuthAnalytics
import configuration.ConfigurationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The account details' view model; nothing in this build shows the details yet. */
@HiltViewModel
class AccountDetailsViewModel @Inject constructor(
    configurationRepository: ConfigurationRepository,
    profileNavigator: ProfileNavigator,
    authAnalytics: AuthAnalytics,
) : ViewModel()
