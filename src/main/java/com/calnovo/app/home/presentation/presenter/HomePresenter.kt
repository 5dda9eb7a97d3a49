/*
 * Drives the home screen's start-up through its view and carries out what the view forwards to it.
 * Analytics go to HomeAnalytics, and session and notification-permission state go to
 * HomeInteractor. Opening an issue, the reader or a deep link goes to the navigators and the
 * reader interactor, while the connectivity listener and refresh service go through the context.
 * Most of onCreate's calls to the view are forwarded straight back to this presenter, so each
 * start-up step ends in one of these methods. Services started in registerServices stay up until
 * onDestroy has the view unregister them.
 */
package com.calnovo.app.home.presentation.presenter

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import app.data.dao.CollectionDao
import analyticsdata.CalnovoAnalyticsRepositoryImpl
import com.calnovo.app.home.presentation.view.activity.HomePresenterContract
import com.calnovo.app.home.presentation.view.activity.HomeView
import com.calnovo.app.home.service.HomeRefreshService
import com.calnovo.app.issue.entitlements.NewsstandInteractor
import com.calnovo.app.issue.entitlements.validation.ValidationInteractor
import com.calnovo.app.issue.main.navigator.IssueNavigator
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.presenter.BasePresenter
import configuration.ConfigurationRepository
import connectivity.ConnectivityListener
import connectivity.ConnectivityServiceConnection
import deeplink.DeeplinkNavigator
import home.HomeAnalytics
import home.HomeInteractor
import home.HomeNavigator
import launcher.LauncherShortcutsInteractor
import model.Issue
import resources.ResourcesRepository
import review.PlayStoreReviewInteractor
import user.UserManagerRepository
import javax.inject.Inject

/**
 * Starts the home screen's session, services and permission request, tracks its tabs and opens
 * what it is asked to: an issue, the reader or a deep link. The parameters follow the component's
 * call; the home's analytics, which the component does not pass, are built over the app's own.
 */
internal class HomePresenter @JvmOverloads @Inject constructor(
    private val view: HomeView,
    private val homeInteractor: HomeInteractor,
    private val connectivityServiceConnection: ConnectivityServiceConnection,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    validationInteractor: ValidationInteractor,
    userManagerRepository: UserManagerRepository,
    collectionDao: CollectionDao,
    newsstandInteractor: NewsstandInteractor,
    configurationRepository: ConfigurationRepository,
    playStoreReviewInteractor: PlayStoreReviewInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val issueNavigator: IssueNavigator,
    homeNavigator: HomeNavigator,
    private val context: Context,
    resourcesRepository: ResourcesRepository,
    launcherShortcutsInteractor: LauncherShortcutsInteractor,
    private val homeAnalytics: HomeAnalytics = HomeAnalytics(context, CalnovoAnalyticsRepositoryImpl(context)),
) : BasePresenter(), HomePresenterContract {

    /**
     * The steps run in this order: tracking, session, services, the permission request, the deep
     * link and then the issue. Both a deep link and an issue can be opened on one start.
     */
    override fun onCreate(coldStart: Boolean, deepLink: String?, publicationId: Int?, issueId: Int?) {
        view.trackAppStart(coldStart)
        view.registerSessionStart()
        view.registerServices()
        // isForeground is always true here, so the answer rests on homeInteractor, reached through
        // the view and back through shouldRequestNotificationPermission.
        if (view.shouldRequestNotificationPermission(isForeground = true)) view.setRequestedNotificationPermission()
        deepLink?.let(view::openDeepLink)
        // Both ids are needed, so with only one of them nothing opens. No page or article is given
        // and the publisher is empty; the view drops the page and publisher anyway.
        if (publicationId != null && issueId != null) {
            view.openMagazineProfileOrReader(publicationId, issueId, null, null, "")
        }
    }

    /**
     * Tracking comes first, then the view shows the tab's destination. Tapping the tab already
     * shown only refreshes the labels.
     */
    override fun onTabClicked(item: MenuItem) {
        view.trackOnTabClicked(item)
        view.onFragmentShown(view.getFragmentKeyForMenuItem(item.itemId))
    }

    override fun isUserLogged() = homeInteractor.isUserLogged()

    override fun registerSessionStart() = homeInteractor.registerSessionStart()

    override fun setRequestedNotificationPermission() = homeInteractor.setRequestedNotificationPermission()

    override fun shouldRequestNotificationPermission() = homeInteractor.shouldRequestNotificationPermission()

    override fun trackAppStart(isSystemInDarkMode: Boolean) = homeAnalytics.trackAppStart(isSystemInDarkMode)

    override fun trackTabClick(item: MenuItem) = homeAnalytics.trackTabClick(item.itemId, item.title.toString())

    /** The reader when it can open the issue, else the issue's page. */
    override fun openMagazineProfileOrReader(magazineId: Int, issueId: Int, articleId: Int?) {
        // The article id goes to the reader as its story label, or null when none is given. The
        // error handler builds an Issue from the two ids alone.
        runTask(
            task = { calnovoSdkInteractor.openReader(magazineId, issueId, storyLabel = articleId) },
            onSuccess = {},
            onError = { issueNavigator.navigateToIssueDetail(Issue(issueId, magazineId)) },
            dispatchers = coroutineDispatchers,
        )
    }

    override fun openIssueDetail(issue: Issue, source: String) = issueNavigator.navigateToIssueDetail(issue, fromEntry = source)

    override fun openDeepLink(deepLink: String) = deeplinkNavigator.openDeeplink(deepLink)

    /**
     * The listener the view passes is the home activity itself. The refresh service is started by
     * Intent without binding, and it registers its own receiver.
     */
    override fun registerServices(listener: ConnectivityListener) {
        connectivityServiceConnection.register(context, listener)
        context.startService(Intent(context, HomeRefreshService::class.java))
    }

    /**
     * Undoes both steps of registerServices through the same context.
     */
    override fun unregisterServices() {
        connectivityServiceConnection.unregister(context)
        context.stopService(Intent(context, HomeRefreshService::class.java))
    }

    /**
     * Services are unregistered before the scope is cancelled. Both calls go through the view,
     * which forwards them back here.
     */
    override fun onDestroy() {
        view.unregisterServices()
        view.cancelScope()
    }
}
