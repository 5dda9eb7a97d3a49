package com.calnovo.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.calnovo.app.consent.presentation.activity.ConsentActivity
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.onboarding.presentation.view.activity.OnboardingActivity
import com.calnovo.app.splash.presentation.activity.SplashActivity
import com.calnovo.services.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * The start command (README): the program starts as Android starts it, from CalnovoApplication and
 * the launcher SplashActivity, against the backend stand-in on this machine. It follows the start
 * path (consent, onboarding) to the home screen, opens each tab of the bottom bar, and writes a
 * picture of every screen to target/screenshots.
 *
 * The application is created only once the stand-in runs and the program points at it, so nothing
 * reaches past this machine.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {

    private val backend = StubBackend()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    private val pictures = File("target/screenshots").apply { deleteRecursively(); mkdirs() }
    private var shown = 0

    @Test
    fun startsAndShowsTheHomeTabs() {
        val application = ApplicationProvider.getApplicationContext<CalnovoApplication>()
        var intent: Intent? = Intent(Intent.ACTION_MAIN).setClass(application, SplashActivity::class.java)
            .addCategory(Intent.CATEGORY_LAUNCHER)
        var screen: Activity? = null
        while (intent != null && screen !is HomeActivity) {
            screen = open(intent)
            when (screen) {
                is ConsentActivity ->
                    compose.onNodeWithText(screen.getString(R.string.consent_accept_all)).performClick()
                is OnboardingActivity -> screen.requireViewById<View>(R.id.start_button).performClick()
            }
            intent = if (screen is HomeActivity) null else nextStarted()
        }
        val home = screen as HomeActivity
        // The shop tab comes first and shows the stand-in's storefront.
        settle(NEXT_SCREEN_MS) { compose.onAllNodesWithText("New issues").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("New issues").assertExists()

        val bar = home.requireViewById<ViewGroup>(R.id.bottom_navigation)
        val tabs = (0 until bar.childCount).map(bar::getChildAt)
        assertEquals("the bottom bar holds every home tab", TABS, tabs.map { it.id })
        tabs.forEach { tab ->
            tab.performClick()
            settle(TAB_LOAD_MS)
            picture(home, "home-" + home.resources.getResourceEntryName(tab.id))
        }
        println("Screenshots of the $shown screens shown: ${pictures.absolutePath}")
    }

    /** Starts the screen [intent] names, waits for it to load and keeps its picture. */
    private fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle(SCREEN_LOAD_MS)
        picture(activity, activity.javaClass.simpleName)
        return activity
    }

    /** The next screen the program starts, waiting for it while its work runs. */
    private fun nextStarted(): Intent {
        val application = shadowOf(ApplicationProvider.getApplicationContext<CalnovoApplication>())
        var next: Intent? = null
        settle(NEXT_SCREEN_MS) { next = application.nextStartedActivity; next != null }
        return checkNotNull(next) { "no screen follows" }
    }

    /** Runs the main thread for [millis], or until [done], while background work completes. */
    private fun settle(millis: Long, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            // The screens' clock moves with the wall clock, so their frames are drawn.
            compose.mainClock.advanceTimeBy(20)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun picture(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(pictures, "%02d-%s.png".format(++shown, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private companion object {
        const val SCREEN_LOAD_MS = 2_000L
        const val NEXT_SCREEN_MS = 20_000L
        const val TAB_LOAD_MS = 3_000L

        /** The home screen's tabs, in the bottom bar's order. */
        val TABS = listOf(
            common.R.id.menu_shop, common.R.id.menu_explore, common.R.id.menu_read, common.R.id.menu_search,
            common.R.id.menu_account, common.R.id.menu_feed, common.R.id.menu_video, common.R.id.menu_archive,
            common.R.id.menu_more,
        )
    }
}
