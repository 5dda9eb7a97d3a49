package com.calnovo.app.onboarding

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import app.flags.ResourceStringProvider
import app.onboarding.OnboardingPagerAdapter
import app.onboarding.PageIndicator
import com.calnovo.app.R
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.onboarding.presentation.view.viewmodel.OnboardingViewModel
import com.calnovo.core.navigation.NavigationDispatcher
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import home.HomeNavigator
import modules.ConfigurationModule
import onboarding.OnboardingInteractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testing.HostActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val dispatcher = NavigationDispatcher()
    private val screen = Robolectric.buildActivity(HostActivity::class.java)
        .also { it.get().navigationDispatcher = dispatcher }
        .setup().get()

    private fun viewModel() = OnboardingViewModel(
        OnboardingInteractor(ConfigurationModule().provideConfiguration(context), ResourceStringProvider(context.resources)),
        HomeNavigator(context, dispatcher),
        CoroutineDispatchers(),
    )

    private fun awaitSteps(viewModel: OnboardingViewModel) = run {
        val end = System.currentTimeMillis() + 5_000
        while (viewModel.steps.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        viewModel.steps.value!!
    }

    @Test
    fun stepsLoadAndStartOpensTheShopTab() {
        val viewModel = viewModel()
        val steps = awaitSteps(viewModel)
        assertEquals(3, steps.size)
        assertEquals(context.getString(R.string.onboarding_title_shop), steps[0].title)
        assertEquals(R.color.onboarding_explore_end, steps[2].colorResEnd)

        viewModel.onStartApp()
        shadowOf(Looper.getMainLooper()).idle()
        val home = shadowOf(screen).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals(common.R.id.menu_shop, home.getIntExtra(HomeActivity.EXTRA_MENU_ITEM_ID, 0))
    }

    @Test
    fun pagerShowsOnePagePerStepAndTheIndicatorFollows() {
        val steps = awaitSteps(viewModel())
        val pager = ViewPager(screen).apply { id = R.id.view_pager }
        val indicator = PageIndicator(screen)
        screen.setContentView(pager)
        val adapter = OnboardingPagerAdapter(screen.supportFragmentManager, steps)
        pager.adapter = adapter
        indicator.setupWithViewPager(pager, true)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, adapter.count)
        assertEquals("● ○ ○", indicator.text)
        pager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("○ ○ ●", indicator.text)
        assertTrue(screen.supportFragmentManager.fragments.any {
            it.isResumed && it.view?.findViewById<TextView>(R.id.onboarding_title)?.text == steps[2].title
        })
        assertEquals(androidx.viewpager.widget.PagerAdapter.POSITION_NONE, adapter.getItemPosition(Any()))
    }
}
