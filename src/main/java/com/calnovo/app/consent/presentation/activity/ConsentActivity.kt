/*
 * Shows the consent screen and routes the user onward once a choice is saved. onCreate reads two
 * boolean extras, reports the opening through the nested view model only on a fresh creation, and
 * builds the Compose screen with two more activity-scoped view models. The save callback passes
 * both flags back to the nested view model, which picks the next screen and then calls goBack.
 */
package com.calnovo.app.consent.presentation.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.consent.domain.interactor.AppConsentInteractor
import com.calnovo.app.consent.domain.interactor.ConsentInteractor
import com.calnovo.app.consent.presentation.components.ConsentScreen
import com.calnovo.styles.setThemedContent
import consentanalytics.ConsentAnalytics
import consentnavigation.ConsentNavigator
import home.HomeNavigator
import javax.inject.Inject
import onboarding.OnboardingNavigator

/**
 * The app-consent screen that the splash (and the preferences) open, with the extra
 * `ConsentNavigator.EXTRA_FROM_PROFILE`.
 */
class ConsentActivity : HiltConsentActivity() {

    /**
     * Where the screen leads once a choice is saved: at start-up on to onboarding when the splash
     * found it due, else home; from the preferences back to them.
     */
    class ConsentViewModel @Inject constructor(
        consentInteractor: ConsentInteractor,
        private val homeNavigator: HomeNavigator,
        consentCheckInteractor: AppConsentInteractor,
        private val onboardingNavigator: OnboardingNavigator,
        private val consentAnalytics: ConsentAnalytics,
    ) : ViewModel() {

        fun onOpened(isFromProfile: Boolean) {
            if (isFromProfile) consentAnalytics.trackConsentOpenPreferences()
        }

        /**
         * Onboarding wins whatever the source. With both flags false, home opens. From the
         * preferences without onboarding, nothing new opens. goBack runs in every case.
         */
        fun onConsentSaved(isFromProfile: Boolean, showOnboarding: Boolean) {
            when {
                showOnboarding -> onboardingNavigator.navigateToOnboarding()
                !isFromProfile -> homeNavigator.navigateToHome()
            }
            homeNavigator.goBack()
        }
    }

    private val viewModel: ConsentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras default to false when absent, so a plain launch acts as a start-up without
        // onboarding and leads home.
        val isFromProfile = intent.getBooleanExtra(ConsentNavigator.EXTRA_FROM_PROFILE, false)
        val showOnboarding = intent.getBooleanExtra(ConsentNavigator.EXTRA_SHOW_ONBOARDING, false)
        // Checking for saved state means a rotation or a restore does not report the opening a
        // second time.
        if (savedInstanceState == null) viewModel.onOpened(isFromProfile)
        setThemedContent {
            ConsentScreen(main = viewModel(), settings = viewModel(), onSaved = { viewModel.onConsentSaved(isFromProfile, showOnboarding) })
        }
    }
}
