/*
 * Logs the purchase dialog's events through Analytics: a tap on a subscription option with its
 * product, publication and price, a completed payment, and a failed order call. The last two share
 * one parameter map, whose item type is a string resource resolved through the Context, so the
 * logged text follows the device's language.
 */
package purchaseanalytics

import analytics.Analytics
import android.content.Context
import androidx.annotation.StringRes
import billing.SubscriptionModel
import javax.inject.Inject

/** The purchase dialog's records: the option tapped, the store's purchase and a refused order. */
class PurchaseAnalytics @Inject constructor(
    private val context: Context,
    private val analytics: Analytics,
) {
    /**
     * Every value is sent as a string. The price is the issue price's own toString.
     */
    fun trackOnClickSubscription(subscription: SubscriptionModel) = analytics.logClick(
        ClickSubscriptionOption,
        mapOf(
            ParamProductId to subscription.productId.toString(),
            ParamPublicationId to subscription.product.publicationId.toString(),
            ParamPrice to subscription.issuePrice.price.toString(),
        ),
    )

    fun trackPaymentPurchaseCompleted(publicationId: Int, publicationName: String, @StringRes itemType: Int) =
        analytics.logEvent(ActionPaymentCompleted, params(publicationId, publicationName, itemType))

    /**
     * The error entry is added to the shared map, and its value is null when the Throwable has no
     * message.
     */
    fun trackErrorOrderEndpoint(publicationId: Int, publicationName: String, @StringRes itemType: Int, error: Throwable) =
        analytics.logEvent(ErrorOrderEndpoint, params(publicationId, publicationName, itemType) + (ParamError to error.message))

    /**
     * itemType must be a valid string resource id, or getString throws
     * Resources.NotFoundException.
     */
    private fun params(publicationId: Int, publicationName: String, itemType: Int) = mapOf(
        ParamPublicationId to publicationId.toString(),
        ParamPublicationName to publicationName,
        ParamItemType to context.getString(itemType),
    )

    companion object {
        const val ClickSubscriptionOption = "ClickSubscriptionOption"
        const val ActionPaymentCompleted = "ActionPaymentCompleted"
        const val ErrorOrderEndpoint = "ErrorOrderEndpoint"
        const val ParamProductId = "ProductId"
        const val ParamPublicationId = "PublicationId"
        const val ParamPublicationName = "PublicationName"
        const val ParamItemType = "ItemType"
        const val ParamPrice = "Price"
        const val ParamError = "Error"
    }
}
