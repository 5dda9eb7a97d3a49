package com.calnovo.app.consent

import analytics.Analytics
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.app.base.navigator.ExternalLinksNavigator
import com.calnovo.app.consent.data.ConsentRepository
import com.calnovo.app.consent.domain.interactor.AppConsentInteractor
import com.calnovo.app.consent.domain.interactor.ConsentInteractor
import com.calnovo.app.consent.domain.model.ConsentCategory
import com.calnovo.app.consent.presentation.activity.ConsentActivity
import com.calnovo.app.consent.presentation.components.ConsentScreen
import com.calnovo.app.consent.presentation.viewmodel.ConsentMainViewModel
import com.calnovo.app.consent.presentation.viewmodel.ConsentSettingsViewModel
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.onboarding.presentation.view.activity.OnboardingActivity
import com.calnovo.core.navigation.NavigationDispatcher
import consent.ConsentState
import consentanalytics.ConsentAnalytics
import consentnavigation.ConsentNavigator
import home.HomeNavigator
import modules.ConfigurationModule
import onboarding.OnboardingNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Call
import testing.HostActivity
import testing.composeRules
import testing.fake

@RunWith(RobolectricTestRunner::class)
class ConsentScreenTest {

    private val compose = createComposeRule()

    @get:Rule
    val rules = composeRules(compose)

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val configuration = ConfigurationModule().provideConfiguration(app)
    private val repository = ConsentRepository(app.getSharedPreferences("consent", Context.MODE_PRIVATE))

    @Test
    fun theChosenSectionsAreSavedAndStartUpGoesOnToOnboarding() {
        val consent = ConsentInteractor(configuration, repository, AnalyticsTrackerManager())
        val dispatcher = NavigationDispatcher()
        val links = ExternalLinksNavigator(app, dispatcher)
        val screen = ConsentActivity.ConsentViewModel(
            consent, HomeNavigator(app, dispatcher), AppConsentInteractor(configuration, repository),
            OnboardingNavigator(app, dispatcher), ConsentAnalytics(fake<Analytics>()),
        )
        compose.setContent {
            ConsentScreen(ConsentMainViewModel(consent, links), ConsentSettingsViewModel(consent, ConsentNavigator(app, dispatcher), links)) {
                screen.onConsentSaved(isFromProfile = false, showOnboarding = true)
            }
        }

        compose.onNodeWithText("Settings").performClick()
        // The switches in section order: essential (always active), analytics, personalization.
        compose.onAllNodes(isToggleable())[1].performClick()
        compose.onNodeWithText("Save").performClick()

        assertEquals(
            listOf(ConsentState(ConsentCategory.Essential, true), ConsentState(ConsentCategory.Analytics, true), ConsentState(ConsentCategory.Personalization, false)),
            repository.getConsents(),
        )
        assertTrue(repository.hasAcceptedAppConsent())
        // The navigation waits for a started screen, as it does behind the consent screen.
        val host = Robolectric.buildActivity(HostActivity::class.java).also { it.get().navigationDispatcher = dispatcher }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OnboardingActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        assertTrue(host.isFinishing)
    }

    @Test
    fun fromThePreferencesTheScreenIsTrackedAndGoesBackAndWithoutOnboardingGoesHome() {
        val dispatcher = NavigationDispatcher()
        val analyticsCalls = mutableListOf<Call>()
        val screen = ConsentActivity.ConsentViewModel(
            ConsentInteractor(configuration, repository, AnalyticsTrackerManager()), HomeNavigator(app, dispatcher),
            AppConsentInteractor(configuration, repository), OnboardingNavigator(app, dispatcher), ConsentAnalytics(fake<Analytics>(analyticsCalls)),
        )
        screen.onOpened(isFromProfile = true)
        screen.onConsentSaved(isFromProfile = true, showOnboarding = false)

        assertEquals(listOf(Call("track", listOf(ConsentAnalytics.ActionConsentOpenPreferences))), analyticsCalls)
        val host = Robolectric.buildActivity(HostActivity::class.java).also { it.get().navigationDispatcher = dispatcher }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(host).nextStartedActivity)
        assertTrue(host.isFinishing)

        // At start-up, with onboarding already seen, the screen goes on to home.
        screen.onConsentSaved(isFromProfile = false, showOnboarding = false)
        val next = Robolectric.buildActivity(HostActivity::class.java).also { it.get().navigationDispatcher = dispatcher }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HomeActivity::class.java.name, shadowOf(next).nextStartedActivity.component?.className)
    }
}
