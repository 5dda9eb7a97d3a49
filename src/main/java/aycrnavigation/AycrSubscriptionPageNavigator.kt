/*
 * Opens the access bundle page by emitting a lambda to the NavigationDispatcher; the lambda
 * receives an Activity and starts AycrStartReadingActivity with the intent built from the product
 * ID and the reactivation flag.
 */
package aycrnavigation

import android.content.Context
import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivity
import com.calnovo.core.navigation.NavigationDispatcher
import javax.inject.Inject

/** Opens the page of the "all you can read" access bundle. */
class AycrSubscriptionPageNavigator @Inject constructor(
    private val context: Context,
    private val navigationDispatcher: NavigationDispatcher,
) {
    fun navigateToAycrSubscriptionPage(productId: Long, isReactivatingSubscription: Boolean) =
        navigationDispatcher.emit { activity ->
            activity.startActivity(AycrStartReadingActivity.getCallingIntent(activity, productId, isReactivatingSubscription))
        }
}
