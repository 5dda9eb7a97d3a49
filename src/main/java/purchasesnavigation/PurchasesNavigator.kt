/*
 * Opens the thank-you screen after a purchase. The order result and promotion type go into that
 * screen's intent, and the start runs through NavigationDispatcher on the Activity it supplies,
 * not on the injected Context.
 */
package purchasesnavigation

import android.content.Context
import com.calnovo.app.purchases.thankyou.presentation.ThankYouActivity
import com.calnovo.core.navigation.NavigationDispatcher
import com.calnovo.services.model.PromotionType
import javax.inject.Inject
import products.IssueOrderResult

/** Opens the screens that follow a purchase. */
class PurchasesNavigator @Inject constructor(
    private val context: Context,
    private val navigationDispatcher: NavigationDispatcher,
) {
    fun navigateToThankYouPage(orderResult: IssueOrderResult, promotionType: PromotionType) =
        navigationDispatcher.emit { activity ->
            activity.startActivity(ThankYouActivity.getCallingIntent(activity, orderResult, promotionType))
        }
}
