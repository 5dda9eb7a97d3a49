/*
 * Holds the account tab's login state as a StateFlow and turns each menu tap into a navigation
 * call. The account tap is the one tap whose target depends on that state; the other taps each map
 * to one ProfileNavigator call.
 */
package com.calnovo.app.profile.main.presentation.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.dao.NewsstandsRepository
import com.calnovo.app.issue.main.navigator.IssueListNavigator
import com.calnovo.app.profile.account.base.navigator.AuthenticationNavigator
import com.calnovo.app.profile.main.navigator.ProfileNavigator
import configuration.ConfigurationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import profile.ProfileInteractor
import resources.ResourcesRepository
import user.UserManagerRepository
import javax.inject.Inject

/**
 * The account tab's list: the account (or, for a guest, the welcome screen to sign in),
 * preferences, support and about.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    resourcesRepository: ResourcesRepository,
    private val userManagerRepository: UserManagerRepository,
    newsstandsRepository: NewsstandsRepository,
    configurationRepository: ConfigurationRepository,
    profileInteractor: ProfileInteractor,
    private val profileNavigator: ProfileNavigator,
    issueListNavigator: IssueListNavigator,
    private val authenticationNavigator: AuthenticationNavigator,
) : ViewModel() {

    /**
     * The emitted value is ignored: each emission triggers a fresh isUserLogged() read. Eagerly
     * starts collecting as soon as the view model exists, and the initial value is read
     * synchronously, so the screen has the right label before the first emission.
     */
    val isUserLogged = userManagerRepository.isUserLoggedFlow()
        .map { userManagerRepository.isUserLogged() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, userManagerRepository.isUserLogged())

    /**
     * Reads the login state from the repository at tap time rather than from isUserLogged.value. A
     * guest goes to the welcome screen with SOURCE_SCREEN passed along.
     */
    fun onAccountClick() =
        if (userManagerRepository.isUserLogged()) profileNavigator.navigateToAccount()
        else authenticationNavigator.navigateToWelcome(SOURCE_SCREEN)

    fun onPreferencesClick() = profileNavigator.navigateToPreferences()

    fun onSupportClick() = profileNavigator.navigateToSupport()

    fun onAboutClick() = profileNavigator.navigateToAbout()

    private companion object {
        const val SOURCE_SCREEN = "Profile"
    }
}
