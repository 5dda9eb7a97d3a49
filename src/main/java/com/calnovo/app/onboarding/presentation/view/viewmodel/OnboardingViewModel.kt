/*
 * Loads the onboarding steps once, when the view model is created, and publishes them through
 * LiveData after mapping each with toView. onStartApp sends the user to the home tabs and does not
 * depend on that load.
 */
package com.calnovo.app.onboarding.presentation.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.launchSafely
import onboarding.OnboardingInteractor
import javax.inject.Inject
import app.articles.mapping.toView
import home.HomeNavigator
import app.onboarding.OnboardingStep

class OnboardingViewModel @Inject constructor(
    private val interactor: OnboardingInteractor,
    private val homeNavigator: HomeNavigator,
    coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * Holds no value until the load in init succeeds, so observers receive nothing before then.
     */
    private val _steps: MutableLiveData<List<OnboardingStep>> = MutableLiveData()
    val steps: LiveData<List<OnboardingStep>> = _steps

    /**
     * Runs once per view model instance, so the steps are not fetched again when the screen is
     * recreated.
     */
    init {
        launchSafely(
            block = {
                interactor.getOnboardingData()
            },
            onSuccess = { steps ->
                _steps.value = steps.map { it.toView() }
            },
            dispatchers = coroutineDispatchers
        )
    }

    fun onStartApp() {
        // Uses TabDestination with its default arguments.
        homeNavigator.navigateToTab(HomeNavigator.Destination.TabDestination())
    }
}
