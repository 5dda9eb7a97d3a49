/*
 * Turns a store purchase into one ActionStorePurchase event sent through Analytics.logEvent. The
 * product id and price are always sent; the base plan, publication and issue are added only when
 * known. Numbers are sent as decimal strings.
 */
package analytics

import javax.inject.Inject

class PaymentAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    /**
     * Parameters without a value (no base plan, publication or issue) are left out.
     */
    fun trackPurchase(productId: String, basePlanId: String?, price: String, publicationId: Int?, issueId: Int?) {
        // For example, ("p1", null, "1.99", 5, null) sends only ProductId="p1", Price="1.99" and
        // PublicationId="5"; BasePlanId and IssueId are left out rather than sent empty.
        val params = buildMap {
            put(ParamProductId, productId)
            basePlanId?.let { put(ParamBasePlanId, it) }
            put(ParamPrice, price)
            publicationId?.let { put(ParamPublicationId, it.toString()) }
            issueId?.let { put(ParamIssueId, it.toString()) }
        }
        analytics.logEvent(ActionStorePurchase, params)
    }

    companion object {
        const val ActionStorePurchase = "ActionStorePurchase"
        const val ParamProductId = "ProductId"
        const val ParamBasePlanId = "BasePlanId"
        const val ParamPrice = "Price"
        const val ParamPublicationId = "PublicationId"
        const val ParamIssueId = "IssueId"
    }
}
