/*
 * Starts SplashActivity through the Program rule, with or without the push-notification extra, and
 * checks where it leads: home from a push, onboarding on the first plain start, then home on the
 * shop tab. Consent is written to preferences first, and the other two tests cover an outdated
 * version and an unreachable server, both answered through an AlertDialog found with
 * ShadowAlertDialog.
 */
package com.calnovo.app.splash

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.R
import com.calnovo.app.consent.data.ConsentRepository
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.onboarding.presentation.view.activity.OnboardingActivity
import com.calnovo.app.splash.presentation.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAlertDialog
import push.PushNotificationHelper
import testing.Program
import testing.recorded

/** The launcher splash as the program starts it, past consent (StartTest walks the first start). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class SplashTest {

    @get:Rule
    val program = Program()
    private val app get() = program.application

    /**
     * The push extra is always put, true or false, so the splash reads an explicit value.
     */
    private fun splash(fromPush: Boolean = false) = program.start(
        SplashActivity::class.java,
        Intent(app, SplashActivity::class.java).putExtra(PushNotificationHelper.EXTRA_PUSH_NOTIFICATION, fromPush),
    )

    /** Consent to the configured version given, where the program's consent screen keeps it. */
    private fun consentGiven() = ConsentRepository(app.getSharedPreferences("calnovo_reader", Context.MODE_PRIVATE)).run {
        setHasCompletedAppConsent(true)
        saveAppConsentVersion("v1")
    }

    /**
     * The cast to a nullable AlertDialog gives waitFor null until a dialog has been shown.
     */
    private fun dialog() = program.waitFor { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }

    @Test
    fun aPushStartGoesHomeThenOnboardingShowsOnceThenTheShop() {
        consentGiven()
        val pushed = splash(fromPush = true)
        // A push start goes straight home, skipping onboarding, and the splash finishes.
        val fromPush = program.nextStarted()
        assertEquals(HomeActivity::class.java.name, fromPush.component?.className)
        assertTrue(fromPush.getBooleanExtra(HomeActivity.EXTRA_FROM_PUSH_NOTIFICATION, false))
        assertTrue(pushed.isFinishing)

        splash()
        assertEquals(OnboardingActivity::class.java.name, program.nextStarted().component?.className)
        // Each record carries the global parameters that the start set: the user's newsstand is the stand-in's first.
        val ids = listOf(R.integer.zenith_project_id, R.integer.zenith_application_id).map(app.resources::getInteger)
        assertTrue(recorded("event EventAppFirstStart", "ProjectId=${ids[0]},", "ApplicationId=${ids[1]},", "NewsstandId=1,", "DeviceType=Phone"))

        splash()
        // Onboarding has now been shown once, so the third start goes home on the shop tab.
        val home = program.nextStarted()
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals(common.R.id.menu_shop, home.getIntExtra(HomeActivity.EXTRA_MENU_ITEM_ID, 0))
        // The default true means the test passes only if the intent carries an explicit false.
        assertFalse(home.getBooleanExtra(HomeActivity.EXTRA_FROM_PUSH_NOTIFICATION, true))
    }

    @Test
    fun anOutdatedVersionIsStoppedAndSentToTheStore() {
        // Robolectric's package manager now reports version 0.9.0, which the splash treats as
        // outdated and answers with a dialog.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9.0"
        splash()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("market://details?id=${app.packageName}", program.nextStarted().dataString)
    }

    @Test
    fun withoutTheServerTheSplashOffersRetryAndCancelLeaves() {
        program.backend.server.stop()
        val screen = splash()
        val dialog = dialog()
        // The dialog has the network error title and retry on its positive button.
        assertEquals(app.getString(R.string.network_error), shadowOf(dialog).title)
        assertEquals(app.getString(R.string.retry), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        // Back cannot dismiss the dialog, so leaving takes the negative button.
        assertFalse(shadowOf(dialog).isCancelable)

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The splash may not finish at once after Cancel, so the test waits for it.
        program.waitFor { screen.isFinishing.takeIf { it } }
    }
}
