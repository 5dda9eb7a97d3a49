package home

import android.content.Context
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.core.navigation.NavigationDispatcher
import common.R
import javax.inject.Inject

/**
 * Opens the home screen on one of its bottom tabs, and closes the screen that is showing.
 */
class HomeNavigator @Inject constructor(
    private val context: Context,
    private val navigationDispatcher: NavigationDispatcher,
) {

    /** A home tab, with the id of its bottom-navigation item. */
    sealed class Destination(val menuItemId: Int) {
        class TabDestination : Destination(R.id.menu_shop)
        data class ExploreDestination(val isLatestNews: Boolean = false) : Destination(R.id.menu_explore)
        class LibraryDestination : Destination(R.id.menu_read)
        class SearchDestination : Destination(R.id.menu_search)
        class NavigationDestination : Destination(R.id.menu_account)
        class FeedDestination : Destination(R.id.menu_feed)
        class VideoDestination : Destination(R.id.menu_video)
        class ArchiveDestination : Destination(R.id.menu_archive)
        class MoreDestination : Destination(R.id.menu_more)

        // Tabs without arguments are equal by kind, so a new instance finds its tab's entry.
        override fun equals(other: Any?) = other != null && other.javaClass == javaClass
        override fun hashCode() = javaClass.hashCode()
    }

    fun navigateToTab(destination: Destination) = navigateToHome(destination.menuItemId)

    /** Home on the shop tab; a launch from a push notification carries that on to home. */
    fun navigateToHome(isFromPushNotification: Boolean = false) =
        navigateToHome(R.id.menu_shop, isFromPushNotification)

    /** Home on the shop tab, opening the issue in the reader, or its page. */
    fun navigateToIssue(publicationId: Int, issueId: Int) = navigationDispatcher.emit { activity ->
        activity.startActivity(
            HomeActivity.getCallingIntent(activity, R.id.menu_shop)
                .putExtra(HomeActivity.EXTRA_PUBLICATION_ID, publicationId)
                .putExtra(HomeActivity.EXTRA_ISSUE_ID, issueId)
        )
    }

    /** Home on the shop tab, which opens the purchase dialog of [subscriptionId]. */
    fun navigateToHomeAndOpenSubscriptionDialog(subscriptionId: Int) = navigationDispatcher.emit { activity ->
        activity.startActivity(
            HomeActivity.getCallingIntent(activity, R.id.menu_shop).putExtra(EXTRA_SUBSCRIPTION_ID, subscriptionId)
        )
    }

    /** Home on the shop tab, which opens the page of the product [productId]. */
    fun navigateToHomeAndOpenProductPage(productId: Long) = navigationDispatcher.emit { activity ->
        activity.startActivity(HomeActivity.getCallingIntent(activity, R.id.menu_shop).putExtra(EXTRA_PRODUCT_ID, productId))
    }

    fun goBack() = navigationDispatcher.emit { activity -> activity.finish() }

    private fun navigateToHome(menuItemId: Int, isFromPushNotification: Boolean = false) =
        navigationDispatcher.emit { activity ->
            activity.startActivity(
                HomeActivity.getCallingIntent(activity, menuItemId)
                    .putExtra(HomeActivity.EXTRA_FROM_PUSH_NOTIFICATION, isFromPushNotification)
            )
        }

    companion object {
        const val EXTRA_SUBSCRIPTION_ID = "EXTRA_SUBSCRIPTION_ID"
        const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
    }
}
