package com.calnovo.app.home.presentation.view.activity

import android.view.MenuItem
import connectivity.ConnectivityListener
import model.Issue

/**
 * What the home screen asks of its presenter.
 */
interface HomePresenterContract {
    /**
     * The screen is created: a cold start when it has no saved state; [deepLink] or the issue
     * ([publicationId], [issueId]) it was opened with, if any, opens next.
     */
    fun onCreate(coldStart: Boolean, deepLink: String?, publicationId: Int?, issueId: Int?)

    /** A bottom tab is tapped. */
    fun onTabClicked(item: MenuItem)

    fun isUserLogged(): Boolean
    fun registerSessionStart()
    fun setRequestedNotificationPermission()
    fun shouldRequestNotificationPermission(): Boolean
    fun trackAppStart(isSystemInDarkMode: Boolean)
    fun trackTabClick(item: MenuItem)
    fun openMagazineProfileOrReader(magazineId: Int, issueId: Int, articleId: Int?)
    fun openIssueDetail(issue: Issue, source: String)
    fun openDeepLink(deepLink: String)
    fun registerServices(listener: ConnectivityListener)
    fun unregisterServices()
    fun cancelScope()
    fun onDestroy()
}
