/*
 * Maps app start and bottom navigation clicks to analytics events. App start sends the current
 * display theme as a parameter. The tab mapper turns a menu item id into a fixed event name, and
 * trackTabClick sends it only when the id differs from the last one sent. That last id lives in
 * instance state, so the suppression lasts as long as this tracker instance does.
 */
package app.main

import android.app.Application
import common.R
import javax.inject.Inject
import analytics.Analytics

internal open class AppAnalyticsTracker @Inject constructor(
    private val application: Application,
    private val analytics: Analytics
) {

    companion object {
        const val EventAppStart = "EventAppStart"
        const val ParamDisplayTheme = "DisplayTheme"
        const val ValueDisplayLight = "Light"
        const val ValueDisplayDark = "Dark"

        const val ClickShopIcon = "ClickShopIcon"
        const val ClickExploreIcon = "ClickExploreIcon"
        const val ClickLatestNewsIcon = "ClickLatestNewsIcon"
        const val ClickReadIcon = "ClickReadIcon"
        const val ClickSearchIcon = "ClickSearchIcon"
        const val ClickMoreIcon = "ClickMoreIcon"
        const val ClickFeedsIcon = "ClickFeedsIcon"
        const val ClickVideoIcon = "ClickVideoIcon"
        const val ClickArchiveIcon = "ClickArchiveIcon"
    }

    // Last reported tab, so repeated clicks on the same tab are sent only once
    private var lastTabSent: Int? = null

    /**
     * The explore item has two event names, chosen by its displayed title: a title equal to the
     * explore string gives ClickExploreIcon, and any other title gives ClickLatestNewsIcon. Ids
     * not listed give null.
     */
    private fun getTabClickEventTitle(menuItemId: Int, itemTitle: String) = when (menuItemId) {
        R.id.menu_shop -> ClickShopIcon
        R.id.menu_explore -> when (itemTitle) {
            application.getString(R.string.tab_title_explore) -> ClickExploreIcon
            else -> ClickLatestNewsIcon
        }
        R.id.menu_read -> ClickReadIcon
        R.id.menu_search -> ClickSearchIcon
        R.id.menu_account, R.id.menu_more -> ClickMoreIcon
        R.id.menu_feed -> ClickFeedsIcon
        R.id.menu_video -> ClickVideoIcon
        R.id.menu_archive -> ClickArchiveIcon
        else -> null
    }

    fun trackAppStart(isSystemInDarkMode: Boolean) {
        val displayTheme = if (isSystemInDarkMode) ValueDisplayDark else ValueDisplayLight
        analytics.trackEvent(EventAppStart, mapOf(ParamDisplayTheme to displayTheme))
    }

    fun trackTabClick(menuItemId: Int, itemTitle: String) {
        val clickEvent = getTabClickEventTitle(menuItemId, itemTitle)

        // An id with no event name neither sends anything nor updates lastTabSent, so a later
        // click on the previously sent tab is still suppressed.
        if (lastTabSent == null || lastTabSent != menuItemId) {
            if (clickEvent != null) {
                analytics.logEvent(clickEvent)
                lastTabSent = menuItemId
            }
        }
    }
}
