/*
 * Checks what the application's start leaves in the reader SDK's static state: API and reader
 * configuration, notification intents, token settings and the thank-you button, all read back from
 * CalnovoPro and TokenDataProvider without opening a screen. The paywall banner action is then
 * called directly, once signed out and once signed in, and the intent it starts is inspected each
 * time.
 */
package com.calnovo.app.reader.data

import android.content.Intent
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.R
import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivity
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.UserRepositoryImpl
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProEngine.DownloadNotification
import com.calnovo.token.data.TokenDataProvider
import common.IdRes
import kotlinx.coroutines.runBlocking
import model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.Program

/** The reader as the program's start configures it and its paywall banner. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class CalnovoReaderInitializationRepositoryImplTest {

    @get:Rule
    val program = Program()
    private val app get() = program.application

    @Test
    fun theProgramStartsTheReaderWithItsSettingsAndSendsDownloadNotificationsToTheLibrary() {
        val api = CalnovoPro.apiConfiguration
        assertEquals(listOf(app.getString(R.string.zenith_client_id), app.getString(R.string.zenith_host)), listOf(api.clientId, api.host))
        val reader = CalnovoPro.configuration
        // Defaults: at least one tracker, text-to-speech on, and downloads over mobile data off.
        assertTrue(reader.trackers.isNotEmpty() && reader.isTtsEnabled && !reader.allowMobileDataDownloads)
        assertTrue(reader.articleSwipeListener != null && reader.savedArticleListener != null)
        assertTrue(reader.shareListener != null && reader.conversionBoxListener != null)
        val engine = CalnovoPro.sdk().engine
        // The engine maps each download notification kind to an intent; !! fails the test when a
        // kind has none.
        val completed = engine.getIntent(DownloadNotification.COMPLETED)!!
        assertEquals(HomeActivity::class.java.name, completed.component!!.className)
        assertEquals(IdRes.menu_read, completed.getIntExtra(HomeActivity.EXTRA_MENU_ITEM_ID, 0))
        // A download paused on mobile data leads to the profile screen rather than the library
        // tab.
        assertEquals(ProfileActivity::class.java.name, engine.getIntent(DownloadNotification.PAUSED_MOBILE_DATA)!!.component!!.className)
        assertTrue(TokenDataProvider.tokenListener != null)
        assertEquals(app.getString(R.string.tracking_id), TokenDataProvider.trackingId)
        // The button text is held as a string resource id, so it is compared with the id, not the
        // resolved string.
        assertEquals(R.string.archive_this_issue, CalnovoPro.sdk().preferences.thankYouForReadingButton!!.text)
    }

    @Test
    fun theReadersPaywallBannerSendsASignedOutReaderToSignInAndASignedInOneToTheBundle() {
        val banner = CalnovoPro.configuration.meteredPaywallBannerAction!!
        // Only 1001 is checked later, where it comes back as the issue id extra.
        banner(app, 100, 1001)
        assertEquals(AuthenticationActivity::class.java.name, program.nextStarted().component!!.className)

        // A backend sign-in and a stored user are both set up before the second call, which turns
        // the banner's target from sign-in to the bundle.
        runBlocking {
            program.backend.signIn("guest@example.com", "browsing")
            UserRepositoryImpl(AppDatabase.provideDatabase(app)).saveState(User(8))
        }
        banner(app, 100, 1001)
        val bundle = program.nextStarted()
        assertEquals(AycrStartReadingActivity::class.java.name, bundle.component!!.className)
        assertEquals(1001, bundle.getIntExtra(AycrStartReadingActivity.EXTRA_ISSUE_ID, 0))
        // The banner is given the application, not an activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
        assertTrue(bundle.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
