/*
 * Turns shop purchases and post-purchase thank-you actions into Analytics calls. Single-issue and
 * subscription purchases first pass the price through exchangeAmount and build a parameter map
 * with getPurchaseParams plus keys for their type. They then hand both to trackPurchase, which
 * logs a product-specific event, an ActionPurchaseComplete event with the same map, and a
 * PurchaseEvent. trackAycrPurchase follows the same three-call pattern from an Order, but skips
 * the exchange step and sends only price and free-trial parameters. Thank-you button clicks and
 * screen views send just the issue and publication ids.
 */
package app.analytics.purchase

import analytics.Analytics
import androidx.annotation.VisibleForTesting
import com.calnovo.app.base.presentation.util.formatPrice
import com.calnovo.services.model.PromotionType
import events.PurchaseEvent
import javax.inject.Inject
import orders.Order

class PurchaseTracker @Inject constructor(
    private val analytics: Analytics,
) {

    /**
     * The price logged everywhere, formatted in the params and raw in the PurchaseEvent, is price
     * divided by usdPrice, paired with targetCurrency; quantity is fixed at 1.
     */
    fun trackSingleIssuePurchase(
        issueId: Int,
        issueName: String,
        publicationId: Int,
        publicationName: String,
        price: Double,
        targetCurrency: String,
        usdPrice: Double,
    ) {
        val calculatedPrice = exchangeAmount(usdPrice, price)
        val params = getSinglePurchaseParams(
            issueId = issueId,
            issueName = issueName,
            publicationId = publicationId,
            publicationName = publicationName,
            price = calculatedPrice,
            currency = targetCurrency,
        )
        trackPurchase(
            params = params,
            purchaseEvent = ActionPurchaseIssue,
            productName = issueName,
            productId = issueId,
            price = calculatedPrice,
            currency = targetCurrency,
            itemType = ParamSingleIssue,
            quantity = 1,
        )
    }

    fun trackSubscriptionPurchase(
        publicationId: Int,
        publicationName: String,
        price: Double,
        targetCurrency: String,
        campaignId: String?,
        issueCount: Int,
        type: PromotionType?,
        usdPrice: Double,
    ) {
        val calculatedPrice = exchangeAmount(usdPrice, price)
        val params = getSubscriptionParams(
            publicationId = publicationId,
            publicationName = publicationName,
            price = calculatedPrice,
            currency = targetCurrency,
            campaignId = campaignId,
            issueCount = issueCount,
            type = type,
        )
        // issueCount serves both as the NumberOfIssues parameter and as the PurchaseEvent
        // quantity.
        trackPurchase(
            params = params,
            purchaseEvent = ActionPurchaseSubs,
            productName = publicationName,
            productId = publicationId,
            price = calculatedPrice,
            currency = targetCurrency,
            itemType = ParamSubscription,
            quantity = issueCount,
        )
    }

    /**
     * Both thank-you click methods send the same two-key map and differ only in the click key.
     */
    fun trackBackToShop(issueId: Int, publicationId: Int) {
        analytics.logClick(
            key = ClickThankYouGoToShop,
            map = trackingThankYouButtonsParams(issueId, publicationId),
        )
    }

    fun trackClickOpenIssue(issueId: Int, publicationId: Int) {
        analytics.logClick(
            key = ClickThankYouOpenIssue,
            map = trackingThankYouButtonsParams(issueId, publicationId),
        )
    }

    fun trackScreen(issueId: Int, publicationId: Int, withOpenIssue: Boolean) {
        // withOpenIssue picks the screen key: true logs ScreenIssuePurchaseThanks and false logs
        // ScreenSubsPurchaseThanks. Both use the Shop area and the same id map.
        when (withOpenIssue) {
            true -> analytics.logScreen(
                area = ParamShop,
                key = ScreenIssuePurchaseThanks,
                map = trackingThankYouButtonsParams(issueId, publicationId),
            )
            false -> analytics.logScreen(
                area = ParamShop,
                key = ScreenSubsPurchaseThanks,
                map = trackingThankYouButtonsParams(issueId, publicationId),
            )
        }
    }

    /**
     * Order price and currency go out as given, with no exchangeAmount step.
     * getTrackSubscriptionParams is called once per logEvent, so each call gets its own freshly
     * built map holding only Price and FreeTrialFlag. The PurchaseEvent item type is always
     * AccessBundle.
     */
    fun trackAycrPurchase(order: Order, promotionType: PromotionType) {
        analytics.logEvent(
            event = ActionPurchaseAccessBundle,
            params = getTrackSubscriptionParams(order.currency, order.price, promotionType),
        )
        analytics.logEvent(
            event = ActionPurchaseComplete,
            params = getTrackSubscriptionParams(order.currency, order.price, promotionType),
        )
        analytics.logPurchase(
            event = ActionPurchaseComplete,
            purchaseEvent = PurchaseEvent(
                productName = order.productName,
                productId = order.productId.toString(),
                price = order.price,
                currency = order.currency,
                itemType = ParamAccessBundle,
                quantity = order.quantity,
            ),
        )
    }

    private fun trackPurchase(
        params: Map<String, String>,
        purchaseEvent: String,
        productName: String,
        productId: Int,
        price: Double,
        currency: String,
        itemType: String,
        quantity: Int,
    ) {
        // The same params map goes with both the product-specific event and
        // ActionPurchaseComplete, so both carry identical keys and values.
        analytics.logEvent(
            event = purchaseEvent,
            params = params,
        )
        analytics.logEvent(
            event = ActionPurchaseComplete,
            params = params,
        )
        // Unlike the params, which hold a price string from formatPrice, the PurchaseEvent carries
        // the raw Double price and the productId converted to a string.
        analytics.logPurchase(
            event = ActionPurchaseComplete,
            purchaseEvent = PurchaseEvent(
                productName = productName,
                productId = productId.toString(),
                price = price,
                currency = currency,
                itemType = itemType,
                quantity = quantity,
            ),
        )
    }

    @VisibleForTesting
    internal fun exchangeAmount(usdPrice: Double, price: Double): Double {
        // Plain Double division: price 9.0 with usdPrice 3.0 gives 3.0. A usdPrice of 0.0 gives
        // Infinity, or NaN if price is also 0.0, rather than throwing.
        return price / usdPrice
    }

    @VisibleForTesting
    internal fun getSinglePurchaseParams(
        issueId: Int,
        issueName: String,
        publicationId: Int,
        publicationName: String,
        price: Double,
        currency: String,
    ): Map<String, String> {
        val purchaseParams = getPurchaseParams(
            publicationId = publicationId,
            publicationName = publicationName,
            itemType = ParamSingleIssue,
            currency = currency,
            price = price,
        )
        // Issue keys are added on top of the base map; none of them clashes with its four keys, so
        // nothing is overwritten.
        purchaseParams[ParamIssueId] = issueId.toString()
        purchaseParams[ParamIssueName] = issueName
        return purchaseParams
    }

    @VisibleForTesting
    internal fun getSubscriptionParams(
        publicationId: Int,
        publicationName: String,
        price: Double,
        currency: String,
        campaignId: String?,
        issueCount: Int,
        type: PromotionType?,
    ): Map<String, String> {
        val purchaseParams = getPurchaseParams(
            publicationId = publicationId,
            publicationName = publicationName,
            itemType = ParamSubscription,
            currency = currency,
            price = price,
        )
        purchaseParams[ParamNumberOfIssues] = issueCount.toString()
        // FreeTrialFlag is always written, as "true" or "false". CampaignId is added only for a
        // non-null, non-empty campaignId, and the isNullOrEmpty contract lets campaignId
        // smart-cast to String inside the if.
        setFreeTrialFlag(purchaseParams, type)
        if (!campaignId.isNullOrEmpty()) {
            purchaseParams[ParamCampaignId] = campaignId
        }
        return purchaseParams
    }

    /**
     * Shared by both thank-you clicks and both thank-you screens; the ids are sent as decimal
     * strings.
     */
    @VisibleForTesting
    internal fun trackingThankYouButtonsParams(
        issueId: Int,
        publicationId: Int,
    ) = mapOf(
        ParamIssueId to issueId.toString(),
        ParamPublicationId to publicationId.toString(),
    )

    private fun getPurchaseParams(
        publicationId: Int,
        publicationName: String,
        itemType: String,
        currency: String,
        price: Double,
    ): MutableMap<String, String> {
        // Returns a mutable map so the public builders can add their own keys. The price becomes a
        // string through formatPrice with the given currency.
        return mutableMapOf(
            ParamPublicationId to publicationId.toString(),
            ParamPublicationName to publicationName,
            ParamItemType to itemType,
            ParamPrice to formatPrice(currency = currency, price = price),
        )
    }

    private fun getTrackSubscriptionParams(
        currency: String,
        price: Double,
        type: PromotionType?,
    ): MutableMap<String, String> {
        val trackSubscriptionParams = mutableMapOf(
            ParamPrice to formatPrice(currency = currency, price = price),
        )
        setFreeTrialFlag(trackSubscriptionParams, type)
        return trackSubscriptionParams
    }

    private fun setFreeTrialFlag(
        purchaseParams: MutableMap<String, String>,
        type: PromotionType?,
    ) {
        // Writes "true" only when type is an instance of PromotionType.FreeTrialOffer; any other
        // promotion, or null, gives "false".
        purchaseParams[ParamFreeTrialFlag] =
            (type is PromotionType.FreeTrialOffer).toString()
    }

    /**
     * Each value is the literal name or key passed to Analytics, so changing a value changes what
     * is recorded, not just the Kotlin name.
     */
    companion object {
        const val ClickThankYouGoToShop: String = "ClickThankYouGoToShop"
        const val ClickThankYouOpenIssue: String = "ClickThankYouOpenIssue"
        const val ScreenIssuePurchaseThanks: String = "ScreenIssuePurchaseThanks"
        const val ScreenSubsPurchaseThanks: String = "ScreenSubsPurchaseThanks"
        const val ActionPurchaseIssue: String = "ActionPurchaseIssue"
        const val ActionPurchaseSubs: String = "ActionPurchaseSubs"
        const val ActionPurchaseAccessBundle: String = "ActionPurchaseAccessBundle"
        const val ActionPurchaseComplete: String = "ActionPurchaseComplete"
        const val ParamIssueName: String = "IssueName"
        const val ParamIssueId: String = "IssueId"
        const val ParamPublicationId: String = "PublicationId"
        const val ParamNumberOfIssues: String = "NumberOfIssues"
        const val ParamSubscription: String = "Subscription"
        const val ParamSingleIssue: String = "SingleIssue"
        const val ParamAccessBundle: String = "AccessBundle"
        const val ParamCampaignId: String = "CampaignId"
        const val ParamPrice: String = "Price"
        const val ParamPublicationName = "PublicationName"
        const val ParamItemType = "ItemType"
        const val ParamFreeTrialFlag = "FreeTrialFlag"
        const val ParamShop = "Shop"
    }
}
