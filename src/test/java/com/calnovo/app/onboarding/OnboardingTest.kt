/*
 * Walks the onboarding pager from its first page to its last and presses the start button there.
 * The adapter, the indicator's text and the start button's visibility are read from the views. The
 * click's result is read from the intent the activity starts, which Robolectric records without
 * launching it.
 */
package com.calnovo.app.onboarding

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.onboarding.PageIndicator
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.R
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.onboarding.presentation.view.activity.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.Program

/** The onboarding screen as the program opens it: its pages, then the start button on the last one. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class OnboardingTest {

    @get:Rule
    val program = Program()

    @Test
    fun thePagesLeadToTheStartButtonWhichOpensTheShop() {
        val screen = program.start(OnboardingActivity::class.java)
        val pager = screen.requireViewById<ViewPager>(R.id.view_pager)
        val indicator = screen.requireViewById<PageIndicator>(R.id.tab_layout)
        val start = screen.requireViewById<View>(R.id.start_button)
        // The adapter may be set after the activity starts, so the block yields null until it is.
        val pages = program.waitFor { pager.adapter }
        // Pages next to the shown one may have fragments too, so only a resumed fragment's title
        // counts.
        fun shownTitle() = screen.supportFragmentManager.fragments
            .filter { it.isResumed }.firstNotNullOfOrNull { it.view?.findViewById<TextView>(R.id.onboarding_title)?.text?.toString() }

        assertEquals(3, pages.count)
        // The indicator has one mark per page, and the filled mark is at the current page.
        assertEquals("● ○ ○", indicator.text)
        assertEquals(screen.getString(R.string.onboarding_title_shop), shownTitle())
        assertEquals(View.INVISIBLE, start.visibility)

        pager.currentItem = 2
        // The page change is handled on the main looper, so that work must run before the
        // indicator and the button are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("○ ○ ●", indicator.text)
        assertEquals(View.VISIBLE, start.visibility)

        start.performClick()
        val home = program.nextStarted()
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        // With a default of 0, a missing extra fails the check.
        assertEquals(common.R.id.menu_shop, home.getIntExtra(HomeActivity.EXTRA_MENU_ITEM_ID, 0))
        assertTrue(screen.isFinishing)
    }
}
