package com.calnovo.app.home

import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import app.flags.ResourceStringProvider
import app.main.NotificationPermissionChecker
import app.shortcut.LastReadIssueShortcutsImpl
import com.calnovo.app.R
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.app.explore.presentation.view.ExploreFragment
import com.calnovo.app.home.presentation.presenter.HomePresenter
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.entitlements.NewsstandInteractor
import com.calnovo.app.issue.entitlements.validation.ValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.AccessSubscriptionValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.ClassicSubscriptionValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.DefaultSubscriptionValidationInteractor
import com.calnovo.app.issue.main.navigator.IssueNavigator
import com.calnovo.app.storefront.presentation.view.StorefrontFragment
import com.calnovo.core.navigation.NavigationDispatcher
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.payments.domain.interactors.CountryCurrencyInteractor
import com.calnovo.services.StubBackend
import connectivity.ConnectivityServiceConnection
import deeplink.DeeplinkNavigator
import home.HomeInteractor
import home.HomeNavigator
import launcher.LauncherShortcutsInteractor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import platform.BuildVersionProvider
import review.PlayStoreReviewInteractor
import review.ReviewFlowManager
import testing.CatalogGraph
import testing.fake

/**
 * Kept out of the test compile until the component is in: since the tabs' fragments joined the
 * build, showing any of them needs the app's Hilt component (BaseFragment's context).
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @get:Rule
    val backend = StubBackend()

    private val graph by lazy { CatalogGraph(backend) }
    private val context get() = graph.context
    private val dispatcher = NavigationDispatcher()

    @After
    fun tearDown() = graph.database.close()

    /** The home screen created as the component joins it, its presenter over the app's own parts. */
    private fun home(intent: Intent): ActivityController<HomeActivity> {
        val controller = Robolectric.buildActivity(HomeActivity::class.java, intent)
        val screen = controller.get()
        val trackers = AnalyticsTrackerManager()
        screen.navigationDispatcher = dispatcher
        screen.presenter = HomePresenter(
            screen,
            HomeInteractor(
                context, trackers, graph.userManager, graph.configuration,
                NotificationPermissionChecker(context, trackers, graph.userManager, graph.configuration, BuildVersionProvider()),
            ),
            ConnectivityServiceConnection(), graph.sdk,
            ValidationInteractor(graph.userManager, AccessSubscriptionValidationInteractor(fake(), fake(), fake(), graph.userManager),
                ClassicSubscriptionValidationInteractor(fake(), graph.userManager), DefaultSubscriptionValidationInteractor()),
            graph.userManager, fake(),
            NewsstandInteractor(fake(), graph.newsstands, graph.configuration, CountryCurrencyInteractor(graph.newsstands, graph.userManager), graph.userManager),
            graph.configuration, PlayStoreReviewInteractor(ReviewFlowManager(screen), graph.userManager), CoroutineDispatchers(),
            DeeplinkNavigator(context, dispatcher), IssueNavigator(context, dispatcher), HomeNavigator(context, dispatcher), context,
            ResourceStringProvider(context.resources), LauncherShortcutsInteractor(LastReadIssueShortcutsImpl(context)),
        )
        return controller
    }

    @Test
    fun eachTabShowsItsFragmentAndARepeatedTabIsTrackedOnce() {
        // Created only: the tab fragments' screens need the app's component once they show.
        val screen = home(HomeActivity.getCallingIntent(context, common.R.id.menu_shop)).create().get()
        val bar = screen.requireViewById<LinearLayout>(R.id.bottom_navigation)
        val titles = (0 until bar.childCount).map { (bar.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Shop", "Explore", "Read", "Search", "More"), titles)
        val shop = screen.supportFragmentManager.fragments.single()
        assertTrue(shop is StorefrontFragment)

        bar.getChildAt(1).performClick()
        bar.getChildAt(1).performClick()

        assertTrue(screen.supportFragmentManager.fragments.single { !it.isDetached } is ExploreFragment)
        assertTrue(shop.isDetached)
        assertTrue(bar.getChildAt(1).isSelected && !bar.getChildAt(0).isSelected)
        assertEquals(1, graph.analytics().count { it.startsWith("event ClickExploreIcon") })
        assertEquals(1, graph.analytics().count { it.startsWith("event EventAppStart") && "DisplayTheme=Light" in it })
    }

    @Test
    fun anIssueHomeIsOpenedOnOpensInTheReader() {
        // As the last-issue shortcut's link opens home (DeepLinkTest).
        home(HomeActivity.getCallingIntent(context, common.R.id.menu_shop)
            .putExtra(HomeActivity.EXTRA_PUBLICATION_ID, 3).putExtra(HomeActivity.EXTRA_ISSUE_ID, 30)).create()
        val end = System.currentTimeMillis() + 10_000
        while (graph.readerCalls.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("openReader" to listOf<Any?>(30), graph.readerCalls.single())
    }
}
