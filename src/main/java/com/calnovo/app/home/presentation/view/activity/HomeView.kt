package com.calnovo.app.home.presentation.view.activity

import android.view.MenuItem
import com.calnovo.app.explore.model.ExploreTab
import com.calnovo.core.presentation.coroutine.CoroutineTask
import com.calnovo.core.presentation.presenter.BaseView
import com.calnovo.sdk.article.domain.model.ArticleInformation
import connectivity.ConnectivityListener
import home.HomeNavigator

/**
 * Home view.
 */
interface HomeView : BaseView, ConnectivityListener {

    /**
     * Returns the flag for including latest news; nothing in this interface states what uses it.
     */
    fun isLatestNewsIncluded(): Boolean

    fun registerSessionStart()

    /**
     * Tracks the app start.
     *
     * @param coldStart whether this is a cold start
     */
    fun trackAppStart(coldStart: Boolean)

    /**
     * Tracks the clicked tab.
     */
    fun trackOnTabClicked(item: MenuItem)

    /**
     * Called when the fragment of the given destination is shown.
     *
     * @param navigationDestination the destination that is shown.
     */
    fun onFragmentShown(navigationDestination: HomeNavigator.Destination)

    /**
     * Returns if the user is logged in
     */
    fun isUserLogged(): Boolean

    /**
     * Returns the destination for the respective menu item id.
     *
     * @param menuItemId the id of the menu item for the destination we want to open
     */
    fun getFragmentKeyForMenuItem(menuItemId: Int): HomeNavigator.Destination

    /**
     * Opens the magazine profile or the reader.
     *
     * @param magazineId the magazine identifier.
     * @param issueId the issue identifier.
     * @param pageNumber the page to open, if any.
     * @param articleId the article to open, if any.
     * @param publisherId the publisher of the magazine.
     */
    fun openMagazineProfileOrReader(magazineId: Int, issueId: Int, pageNumber: Int?, articleId: Int?, publisherId: String)

    /**
     * Takes no task, unlike cancelTask, which cancels one given CoroutineTask.
     */
    fun cancelScope()

    /**
     * Open a feature article for the activity
     *
     * @param magazineId the magazine identifier
     * @param issueId the issue identifier
     * @param articleId the article identifier
     */
    fun openFeaturedArticle(magazineId: Int, issueId: Int, articleId: String)

    /**
     * Open a feature articles list for the activity
     *
     * @param exploreTab the tab whose featured articles are listed
     */
    fun openFeaturedArticlesList(exploreTab: ExploreTab)

    /**
     * Cancels a suspend task
     *
     * @param coroutineTask the task to cancel
     */
    fun cancelTask(coroutineTask: CoroutineTask)

    /**
     * Registers the services.
     */
    fun registerServices()

    /**
     * Unregisters the services.
     */
    fun unregisterServices()

    /**
     * Marks the notification permission as requested
     */
    fun setRequestedNotificationPermission()

    /**
     * Returns whether the notification permission should be requested
     *
     * @param isForeground whether the app is in foreground
     */
    fun shouldRequestNotificationPermission(isForeground: Boolean): Boolean

    /**
     * Redeclared without a body, so every HomeView implementation must provide it even if
     * ConnectivityListener supplies a default.
     */
    override fun onConnectionAvailable()

    /**
     * Redeclared without a body, so every HomeView implementation must provide it even if
     * ConnectivityListener supplies a default.
     */
    override fun onConnectionLost()

    /**
     * Do whatever needs to be done when an activity is destroyed
     */
    override fun onDestroy()

    /**
     * Checks if the App's toolbar has dark logo
     */
    fun hasDarkToolbarLogo(): Boolean

    /**
     * Open Issue detail with given [source]
     */
    fun openIssueDetail(contentIssue: ArticleInformation.Full, source: String)

    /**
     * Receives the deep link as a raw string; no parsing or validation is declared here.
     */
    fun openDeepLink(deepLink: String)
}
