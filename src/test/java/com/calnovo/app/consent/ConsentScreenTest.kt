/*
 * End-to-end tests of ConsentActivity started through the Program rule. The tests tap labels found
 * by resource string, then check which screen starts next, whether the consent screen finishes,
 * what ConsentRepository reads back from the app's preferences, and which analytics event lines
 * were logged. Taps wait for their label to appear first, because the screen's content appears
 * only after start.
 */
package com.calnovo.app.consent

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.tracking.LogAnalyticsTracker
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.R
import com.calnovo.app.consent.data.ConsentRepository
import com.calnovo.app.consent.domain.model.ConsentCategory
import com.calnovo.app.consent.presentation.activity.ConsentActivity
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import consent.ConsentState
import consentanalytics.ConsentAnalytics
import consentnavigation.ConsentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import testing.Program

/** The consent screen as the program opens it, on the branches the start walk (StartTest) leaves. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class ConsentScreenTest {

    @get:Rule
    val program = Program()
    private val app get() = program.application
    private val compose get() = program.compose

    /**
     * When extra is given, it is used as the name of a boolean extra set to true. No extra gives
     * the plain start.
     */
    private fun consent(extra: String? = null) = program.start(
        ConsentActivity::class.java,
        Intent(app, ConsentActivity::class.java).apply { extra?.let { putExtra(it, true) } },
    )

    private fun tap(text: Int) {
        val label = app.getString(text)
        // waitFor keeps polling until the lambda returns non-null. takeIf turns false into null,
        // so the wait lasts until a node with the label exists.
        program.waitFor { compose.onAllNodesWithText(label).fetchSemanticsNodes().isNotEmpty().takeIf { it } }
        compose.onNodeWithText(label).performClick()
    }

    @Test
    fun theChosenSectionsAreSavedAndAStartWithoutOnboardingGoesHome() {
        val screen = consent()
        tap(R.string.consent_settings)
        // The switches in section order: essential (always active), analytics, personalization.
        compose.onAllNodes(isToggleable())[1].performClick()
        tap(R.string.consent_save)

        // A start without the onboarding branch forwards to HomeActivity and finishes the consent
        // screen.
        assertEquals(HomeActivity::class.java.name, program.nextStarted().component?.className)
        assertTrue(screen.isFinishing)
        // The repository is built over the same preferences file the app writes, so getConsents
        // reads what the screen saved.
        val saved = ConsentRepository(app.getSharedPreferences("calnovo_reader", Context.MODE_PRIVATE))
        // Only analytics was switched on. Essential stays true as always active, and
        // personalization keeps its default of false.
        assertEquals(
            listOf(ConsentState(ConsentCategory.Essential, true), ConsentState(ConsentCategory.Analytics, true), ConsentState(ConsentCategory.Personalization, false)),
            saved.getConsents(),
        )
        assertTrue(saved.hasAcceptedAppConsent())
    }

    @Test
    fun fromThePreferencesTheScreenIsTrackedAndGoesBack() {
        val screen = consent(ConsentNavigator.EXTRA_FROM_PROFILE)
        tap(R.string.consent_accept_all)

        program.waitFor { screen.isFinishing.takeIf { it } }
        // Opened from the profile, the screen just finishes: no other activity is started.
        assertNull(shadowOf(app).nextStartedActivity)
        // LogAnalyticsTracker writes one line per tracked event, of the form "Localytics: event
        // <name>". Exactly one line for the open-preferences event is expected.
        val opened = ShadowLog.getLogsForTag(LogAnalyticsTracker.TAG).filter { it.msg.startsWith("Localytics: event ${ConsentAnalytics.ActionConsentOpenPreferences}") }
        assertEquals(1, opened.size)
    }
}
