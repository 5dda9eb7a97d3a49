/*
 * Drives HomeActivity, started through program.start on an intent from
 * HomeActivity.getCallingIntent, and checks the bottom navigation and what opening home on an
 * issue does. The first test reads the tab titles and clicks one tab twice. It then idles the main
 * looper so the clicks' work runs, and inspects the attached fragments and the analytics lines
 * written to ShadowLog under LogAnalyticsTracker.TAG. The second test passes publication and issue
 * extras and reads the intent that home starts next.
 */
package com.calnovo.app.home

import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import app.tracking.LogAnalyticsTracker
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.R
import com.calnovo.app.explore.presentation.view.ExploreFragment
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.main.presentation.view.IssueCoverActivity
import com.calnovo.app.storefront.presentation.view.StorefrontFragment
import model.Issue
import org.junit.Assert.assertEquals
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
import testing.recorded

/**
 * The home screen as the program builds it: the application's component injects its presenter.
 * The application is created once the backend stand-in runs.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class HomeTest {

    /**
     * JUnit builds a new class instance for each test method, so each test gets its own Program
     * rule and application.
     */
    @get:Rule
    val program = Program()

    private val context get() = program.application

    private fun home(intent: Intent): HomeActivity = program.start(HomeActivity::class.java, intent)

    /**
     * Keeps the ShadowLog messages that begin with the event's name. The match is on a prefix, so
     * a name that starts another event's name counts both; for example, "Click" would also match
     * "ClickExploreIcon".
     */
    private fun events(name: String) =
        ShadowLog.getLogsForTag(LogAnalyticsTracker.TAG).map { it.msg }.filter { it.startsWith("Localytics: event $name") }

    @Test
    fun eachTabShowsItsFragmentAndARepeatedTabIsTrackedOnce() {
        // Opening on common.R.id.menu_shop must leave the storefront as the only fragment, since
        // single() below throws if there are zero fragments or more than one.
        val screen = home(HomeActivity.getCallingIntent(context, common.R.id.menu_shop))
        val bar = screen.requireViewById<LinearLayout>(R.id.bottom_navigation)
        val titles = (0 until bar.childCount).map { (bar.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Shop", "Explore", "Read", "Search", "Account", "Feed", "Video", "Archive", "More"), titles)
        val shop = screen.supportFragmentManager.fragments.single()
        assertTrue(shop is StorefrontFragment)

        bar.getChildAt(1).performClick()
        bar.getChildAt(1).performClick()
        // Idling the main looper runs whatever work the two clicks posted, before the fragments
        // and selection are read.
        shadowOf(Looper.getMainLooper()).idle()

        // The shop fragment is detached rather than removed, so filtering out detached fragments
        // isolates the visible one, and single() demands that exactly one remains.
        assertTrue(screen.supportFragmentManager.fragments.single { !it.isDetached } is ExploreFragment)
        assertTrue(shop.isDetached)
        assertTrue(bar.getChildAt(1).isSelected && !bar.getChildAt(0).isSelected)
        // Two clicks on the same tab must yield one ClickExploreIcon event, so repeating the
        // selected tab is not tracked again.
        assertEquals(1, events("ClickExploreIcon").size)
        assertEquals(1, events("EventAppStart").count { "DisplayTheme=Light" in it })
        assertTrue(recorded("session start"))
    }

    @Test
    fun anIssueHomeIsOpenedOnThatTheReaderCannotOpenOpensItsPage() {
        // As the last-issue shortcut's link opens home (DeepLinkTest); no one is signed in to read it.
        home(HomeActivity.getCallingIntent(context, common.R.id.menu_shop)
            .putExtra(HomeActivity.EXTRA_PUBLICATION_ID, 3).putExtra(HomeActivity.EXTRA_ISSUE_ID, 30))
        // nextStarted yields the intent that home launched, and the issue travels in it as a
        // parcelable Issue, compared as the pair 3 to 30.
        val next = program.nextStarted()
        assertEquals(IssueCoverActivity::class.java.name, next.component?.className)
        val issue = next.getParcelableExtra<Issue>(IssueCoverActivity.EXTRA_ISSUE)
        assertEquals(3 to 30, issue?.publicationId to issue?.id)
    }
}
