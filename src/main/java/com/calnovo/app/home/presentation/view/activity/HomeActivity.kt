/*
 * Builds a bottom bar of text labels from a menu that is never shown, and swaps the shown tab's
 * fragment through HomeTabsAdapter. Most HomeView calls forward to HomePresenterContract, which in
 * turn drives this activity from its onCreate. The presenter is injected by the Hilt base once a
 * context is available, which the AndroidX activity reaches inside super.onCreate, so it is used
 * only after that call. The tabs list, in menu order, gives each destination its adapter position,
 * and shownPosition and shownFragment record the one attached. Intent extras are acted on only
 * when the screen opens fresh.
 */
package com.calnovo.app.home.presentation.view.activity

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.calnovo.app.R
import com.calnovo.app.explore.model.ArticlesTab
import com.calnovo.app.explore.model.ExploreTab
import com.calnovo.app.explore.presentation.view.ExploreFragment
import com.calnovo.app.storefront.presentation.view.StorefrontFragment
import com.calnovo.core.presentation.coroutine.CoroutineTask
import com.calnovo.sdk.article.domain.model.ArticleInformation
import home.HomeNavigator
import recentsearch.RecentSearchRepository
import javax.inject.Inject
import common.R as CommonR

/**
 * The home screen: the bottom tabs of the home menu over the shown tab's fragment, the tab it was
 * opened on first. The tabs adapter creates each fragment once; a hidden tab's fragment is
 * detached and keeps its state.
 */
class HomeActivity : HiltHomeActivity(), HomeView {

    /**
     * Set through HomeActivityMembersInjector when the base class injects.
     */
    @Inject
    lateinit var presenter: HomePresenterContract

    @Inject
    lateinit var recentSearchRepository: RecentSearchRepository

    private lateinit var menu: Menu
    /**
     * Index in this list is the adapter position. onFragmentShown finds a destination with
     * indexOf, so destinations are matched by equals.
     */
    private lateinit var tabs: List<HomeNavigator.Destination>
    private lateinit var tabsAdapter: HomeTabsAdapter
    private lateinit var container: ViewGroup
    /**
     * -1 means nothing is shown yet, so the first onFragmentShown always attaches a fragment.
     */
    private var shownPosition = -1
    private var shownFragment: Any? = null
    /**
     * Keyed by menu item id, the same id each label's view is given.
     */
    private lateinit var tabViews: Map<Int, TextView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // The menu is inflated only as a list of items; the bar itself is built from TextViews
        // below.
        menu = MenuBuilder(this).also { menuInflater.inflate(R.menu.home_bottom_navigation, it) }
        // The safe call leaves the menu unchanged when it has no explore item.
        if (isLatestNewsIncluded()) menu.findItem(CommonR.id.menu_explore)?.setTitle(R.string.tab_title_latest_news)
        val items = (0 until menu.size()).map(menu::getItem)
        tabs = items.map { getFragmentKeyForMenuItem(it.itemId) }
        tabsAdapter = HomeTabsAdapter(supportFragmentManager, tabs)
        if (savedInstanceState != null) tabsAdapter.restore()
        container = ActivityCompat.requireViewById(this, R.id.home_container)
        val bar = ActivityCompat.requireViewById<LinearLayout>(this, R.id.bottom_navigation)
        // Converts dp to pixels: at density 2.0, 16 dp becomes 32 px of padding on each side.
        val labelPadding = (TAB_PADDING_DP * resources.displayMetrics.density).toInt()
        tabViews = items.associate { item ->
            item.itemId to TextView(this).apply {
                id = item.itemId
                text = item.title
                gravity = Gravity.CENTER
                setPadding(labelPadding, 0, labelPadding, 0)
                // Weight 1 shares the bar's spare width equally among the labels.
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                // The click goes to the presenter, which tracks it and then calls back
                // onFragmentShown.
                setOnClickListener { presenter.onTabClicked(item) }
                bar.addView(this)
            }
        }
        // What the screen was opened with is handled once, not again when it is recreated.
        val opening = savedInstanceState == null
        // On a recreation coldStart is false and every opening value is null, so nothing is opened
        // a second time.
        presenter.onCreate(
            coldStart = opening,
            deepLink = intent.dataString?.takeIf { opening },
            publicationId = intent.intExtra(EXTRA_PUBLICATION_ID)?.takeIf { opening },
            issueId = intent.intExtra(EXTRA_ISSUE_ID)?.takeIf { opening },
        )
        // A recreated screen shows the tab it showed before, whose fragment the fragment manager restored.
        val tab = savedInstanceState?.getInt(STATE_TAB) ?: intent.getIntExtra(EXTRA_MENU_ITEM_ID, CommonR.id.menu_shop)
        // A menu id whose destination is not in tabs leaves nothing shown. For example, an unknown
        // id maps to MoreDestination, which is ignored if no tab has it.
        onFragmentShown(getFragmentKeyForMenuItem(tab))
        // The shop tab opens the purchase dialog of the subscription the screen was opened for.
        intent.intExtra(HomeNavigator.EXTRA_SUBSCRIPTION_ID)?.takeIf { opening }?.let { subscriptionId ->
            (tabsAdapter.getFragment(HomeNavigator.Destination.TabDestination()) as? StorefrontFragment)
                ?.onSubscriptionDeeplinkOpened(subscriptionId)
        }
        // And the page of the product it was opened for.
        intent.longExtra(HomeNavigator.EXTRA_PRODUCT_ID)?.takeIf { opening }?.let { productId ->
            (tabsAdapter.getFragment(HomeNavigator.Destination.TabDestination()) as? StorefrontFragment)
                ?.onProductPageDeeplinkOpened(productId)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the menu item id, not the position. getOrNull skips saving when shownPosition is
        // still -1.
        tabs.getOrNull(shownPosition)?.let { outState.putInt(STATE_TAB, it.menuItemId) }
    }

    override fun onDestroy() {
        // The presenter stops the services and cancels its scope before the activity itself is
        // torn down.
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * The tabs open sign-in and purchase screens through the navigators, from this screen: their
     * results are handed on to the tab that is showing.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the fragment attached now gets the result, so a result meant for a hidden tab goes
        // to the shown one.
        super.onActivityResult(requestCode, resultCode, data)
        @Suppress("DEPRECATION")
        (shownFragment as? Fragment)?.onActivityResult(requestCode, resultCode, data)
    }

    override fun isLatestNewsIncluded() = resources.getBoolean(R.bool.config_home_latest_news)

    override fun registerSessionStart() = presenter.registerSessionStart()

    /** The app start is tracked once, on a cold start, with the display theme in use. */
    override fun trackAppStart(coldStart: Boolean) {
        if (coldStart) presenter.trackAppStart(isSystemInDarkMode())
    }

    override fun trackOnTabClicked(item: MenuItem) = presenter.trackTabClick(item)

    override fun onFragmentShown(navigationDestination: HomeNavigator.Destination) {
        // A destination outside tabs returns here, before any label is recoloured.
        val position = tabs.indexOf(navigationDestination).takeIf { it >= 0 } ?: return
        // Tapping the tab already shown skips the fragment swap and only refreshes the labels.
        if (position != shownPosition) {
            tabsAdapter.startUpdate(container)
            // The old fragment is handed back to the adapter before the new one is instantiated in
            // the same container, all between startUpdate and finishUpdate.
            shownFragment?.let { tabsAdapter.destroyItem(container, shownPosition, it) }
            val fragment = tabsAdapter.instantiateItem(container, position)
            tabsAdapter.setPrimaryItem(container, position, fragment)
            tabsAdapter.finishUpdate(container)
            // The position is recorded only after the swap has finished.
            shownPosition = position
            shownFragment = fragment
        }
        // Every label is recoloured; after a tap on explore, explore's label is selected and each
        // other label unselected.
        tabViews.forEach { (id, view) ->
            val selected = id == navigationDestination.menuItemId
            view.isSelected = selected
            view.setTextColor(getColor(if (selected) R.color.home_tab_selected else R.color.home_tab_unselected))
            // The bar scrolls so that the shown tab's label is whole on the screen.
            if (selected) view.post { view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true) }
        }
    }

    override fun isUserLogged() = presenter.isUserLogged()

    /**
     * Any id not listed, such as one from an old saved state, falls to MoreDestination. The
     * explore destination carries the config flag, so the lookups in onCreate and
     * openFeaturedArticlesList agree.
     */
    override fun getFragmentKeyForMenuItem(menuItemId: Int): HomeNavigator.Destination = when (menuItemId) {
        CommonR.id.menu_shop -> HomeNavigator.Destination.TabDestination()
        CommonR.id.menu_explore -> HomeNavigator.Destination.ExploreDestination(isLatestNewsIncluded())
        CommonR.id.menu_read -> HomeNavigator.Destination.LibraryDestination()
        CommonR.id.menu_search -> HomeNavigator.Destination.SearchDestination()
        CommonR.id.menu_account -> HomeNavigator.Destination.NavigationDestination()
        CommonR.id.menu_feed -> HomeNavigator.Destination.FeedDestination()
        CommonR.id.menu_video -> HomeNavigator.Destination.VideoDestination()
        CommonR.id.menu_archive -> HomeNavigator.Destination.ArchiveDestination()
        else -> HomeNavigator.Destination.MoreDestination()
    }

    /**
     * The page number and publisher id are dropped; only the article id reaches the presenter.
     */
    override fun openMagazineProfileOrReader(magazineId: Int, issueId: Int, pageNumber: Int?, articleId: Int?, publisherId: String) =
        presenter.openMagazineProfileOrReader(magazineId, issueId, articleId)

    override fun cancelScope() = presenter.cancelScope()

    /**
     * A numeric id such as "123" becomes 123; a non-numeric one becomes null, and the issue opens
     * without an article.
     */
    override fun openFeaturedArticle(magazineId: Int, issueId: Int, articleId: String) =
        presenter.openMagazineProfileOrReader(magazineId, issueId, articleId.toIntOrNull())

    /** The explore tab, on the featured articles' own tab. */
    override fun openFeaturedArticlesList(exploreTab: ExploreTab) {
        val explore = HomeNavigator.Destination.ExploreDestination(isLatestNewsIncluded())
        onFragmentShown(explore)
        (tabsAdapter.getFragment(explore) as? ExploreFragment)?.selectTab((exploreTab as? ArticlesTab)?.listCode.orEmpty())
    }

    override fun cancelTask(coroutineTask: CoroutineTask) = coroutineTask.cancel()

    override fun registerServices() = presenter.registerServices(this)

    override fun unregisterServices() = presenter.unregisterServices()

    override fun setRequestedNotificationPermission() {
        // The system permission request is made first, then the presenter records that it was
        // made.
        ActivityCompat.requestPermissions(this, arrayOf(POST_NOTIFICATIONS), REQUEST_NOTIFICATION_PERMISSION)
        presenter.setRequestedNotificationPermission()
    }

    override fun shouldRequestNotificationPermission(isForeground: Boolean) =
        isForeground && presenter.shouldRequestNotificationPermission()

    /**
     * The activity is the connectivity listener passed to registerServices, and it ignores both
     * events.
     */
    override fun onConnectionAvailable() = Unit

    override fun onConnectionLost() = Unit

    /** A light theme shows the dark logo. */
    override fun hasDarkToolbarLogo() = !isSystemInDarkMode()

    override fun openIssueDetail(contentIssue: ArticleInformation.Full, source: String) =
        presenter.openIssueDetail(contentIssue.issue, source)

    override fun openDeepLink(deepLink: String) = presenter.openDeepLink(deepLink)

    /**
     * hasExtra tells an absent extra (null) from one set to 0, which stays 0.
     */
    private fun Intent.intExtra(name: String) = if (hasExtra(name)) getIntExtra(name, 0) else null

    private fun Intent.longExtra(name: String) = if (hasExtra(name)) getLongExtra(name, 0) else null

    /**
     * Masks uiMode down to its night bits before comparing with the night-yes value.
     */
    private fun isSystemInDarkMode() =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    companion object {
        const val EXTRA_MENU_ITEM_ID = "EXTRA_MENU_ITEM_ID"
        const val EXTRA_FROM_PUSH_NOTIFICATION = "EXTRA_FROM_PUSH_NOTIFICATION"
        const val EXTRA_PUBLICATION_ID = "EXTRA_PUBLICATION_ID"
        const val EXTRA_ISSUE_ID = "EXTRA_ISSUE_ID"
        private const val REQUEST_NOTIFICATION_PERMISSION = 1001
        /**
         * Holds the shown tab's menu item id across recreation.
         */
        private const val STATE_TAB = "home_tab"
        private const val TAB_PADDING_DP = 16

        /**
         * Opens the home screen on the tab of the given menu item id.
         */
        fun getCallingIntent(context: Context, menuItemId: Int): Intent =
            Intent(context, HomeActivity::class.java).putExtra(EXTRA_MENU_ITEM_ID, menuItemId)
    }
}
