/*
 * Wraps the Play Billing client to fetch product details, launch a purchase and then finish it by
 * acknowledging or consuming it. The client connects when the manager is built. Purchase updates
 * arrive through its listener in handlePurchases, which maps them to GooglePurchase values and
 * calls the callbacks stored by the latest launchPurchaseFlow. Those callbacks are mutable state
 * held by the manager, so each launch replaces the ones from the launch before it. Product details
 * come from the lazily resolved repository and pass through BillingMapper before they reach the
 * billing client.
 */
package com.calnovo.payments.domain

import dagger.Lazy
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import analytics.PaymentAnalytics
import billing.BillingMapper
import billing.BillingResultMapper
import billing.ProductDetailsResult
import billing.ProductInfo
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResult
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.model.request.PurchaseMode
import iap.GoogleIapRepository
import java.util.Date
import javax.inject.Inject
import payments.PaymentsManager

internal class GiapManager @Inject constructor(
    application: Application,
    private val googleIapRepository: Lazy<GoogleIapRepository>,
    private val paymentAnalytics: PaymentAnalytics,
) :
        PaymentsManager {
    /**
     * Pending purchases are enabled, and every update from the store, whether a success or an
     * error, is routed to handlePurchases.
     */
    private val billingClient = BillingClient.newBuilder(application)
        .enablePendingPurchases()
        .setListener { billingResult, purchaseList ->
            handlePurchases(billingResult, purchaseList)
        }
        .build()

    /**
     * Set by launchPurchaseFlow; while it is still null, successful updates are dropped because
     * handlePurchases only invokes it when present.
     */
    private var onPurchaseUpdated: ((purchase: GooglePurchase, purchaseDate: Date) -> Unit)? = null
    /**
     * Receives the response code of any update that is not OK, and has the same lifetime as
     * onPurchaseUpdated.
     */
    private var onBillingError: ((Int) -> Unit)? = null

    init {
        // The connection is started once, when the manager is constructed.
        billingClient.startConnection(BillingListener())
    }

    @SuppressLint("VisibleForTests")
    override suspend fun getProductDetails(
        productId: String,
        mode: PurchaseMode,
    ): ProductInfo {
        // Details are fetched for the given mode, mapped to the billing client's product and
        // wrapped as a ProductDetailsResult.
        val productDetailsResponse = iapRepository().fetchProductDetails(productId, mode)
        val billingProduct = BillingMapper.toBillingProduct(productDetailsResponse)
        return ProductDetailsResult(billingProduct)
    }

    @SuppressLint("VisibleForTests")
    override fun launchPurchaseFlow(
        activity: Activity,
        productDetails: ProductInfo,
        onPurchaseUpdated: (purchase: GooglePurchase, purchaseDate: Date) -> Unit,
        onBillingError: (responseCode: Int) -> Unit,
        publicationId: Int?,
        issueId: Int?,
    ) {
        // The caller's ProductInfo is mapped back to the product type that the billing client
        // expects.
        val billingProduct = BillingMapper.toBillingProduct(productDetails)
        // Only the configured subscription type takes an offer token, and the first offer's token
        // is used; other product types launch without one.
        val offerToken =
            if (billingProduct.productType == iapRepository().getProductTypeConfig().getSubscriptionType()) {
                billingProduct.subscriptionOfferDetails!![0].offerToken
            } else {
                null
            }

        // Wraps the caller's callback so that each purchase the store reports is tracked before
        // it is passed on; handlePurchases reaches it only with an OK code.
        this.onPurchaseUpdated = { purchase, purchaseDate ->
            paymentAnalytics.trackPurchase(
                productId = billingProduct.productId,
                basePlanId = BillingMapper.getBasePlanId(billingProduct),
                price = billingProduct.oneTimePurchaseOfferDetails?.formattedPrice.orEmpty(),
                publicationId = publicationId,
                issueId = issueId,
            )
            onPurchaseUpdated(purchase, purchaseDate)
        }
        // The error callback is stored as given, without the analytics tracking that wraps the
        // success callback.
        this.onBillingError = onBillingError
        val productDetailsParamsBuilder =
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(billingProduct)

        // The token is set only when present, so a one-time product is launched with its product
        // details alone.
        if (offerToken != null) {
            productDetailsParamsBuilder.setOfferToken(offerToken)
        }
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParamsBuilder.build()))
            .build()

        // The outcome arrives later in handlePurchases through the client listener, not through
        // this call.
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * On OK, each purchase is converted and passed on with a Date built from its transactedDate,
     * e.g. "1500" becomes Date(1500L), i.e. milliseconds since the epoch; any other code goes only
     * to the error callback.
     */
    private fun handlePurchases(billingResult: BillingResult, purchaseList: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // An OK result with a null list triggers no callback at all.
            purchaseList?.let {
                val googlePurchaseList = toGooglePurchases(purchaseList)
                googlePurchaseList.forEach { googlePurchase ->
                    onPurchaseUpdated?.invoke(
                        googlePurchase,
                        Date(googlePurchase.transactedDate.toLong()),
                    )
                }
            }
        } else {
            onBillingError?.invoke(billingResult.responseCode)
        }
    }

    class BillingListener : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            // do nothing
        }

        override fun onBillingServiceDisconnected() {
            // nothing to do here
        }
    }

    /**
     * The Lazy is resolved on each call, so the repository is created on first use rather than
     * when the manager is constructed.
     */
    override fun iapRepository(): GoogleIapRepository {
        return googleIapRepository.get()
    }

    override suspend fun completePurchase(purchaseToken: String, mode: PurchaseMode) {
        // Subscriptions are acknowledged and every other mode is consumed; the billing result of
        // either call is not passed back to the caller.
        if (mode == PurchaseMode.SUBSCRIPTION) acknowledgeProduct(purchaseToken) else consumeProduct(purchaseToken)
    }

    /**
     * Acknowledges through the client's suspending extension and passes the client's result
     * through BillingResultMapper.
     */
    suspend fun acknowledgeProduct(purchaseToken: String): BillingResult {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        return BillingResultMapper.toDomain(
            billingClient.acknowledgePurchase(
                acknowledgePurchaseParams,
            ),
        )
    }

    /**
     * Consuming lets a one-time product be bought again; only the result code is returned.
     */
    suspend fun consumeProduct(purchaseToken: String): BillingResult {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        return BillingResultMapper.toDomain(billingClient.consumePurchase(consumeParams).billingResult)
    }

    /*
     * Converts Google Play Purchase objects to GooglePurchase objects.
     */
    fun toGooglePurchases(purchases: List<Purchase>): List<GooglePurchase> {
        val googlePurchaseList = mutableListOf<GooglePurchase>()
        // Each purchase yields one GooglePurchase in the same order; only its first product ID is
        // kept, and purchaseTime is stored as a decimal string of epoch milliseconds.
        purchases.forEach { purchase ->
            googlePurchaseList.add(
                GooglePurchase(
                    productID = purchase.products.first(),
                    token = purchase.purchaseToken,
                    transactedDate = purchase.purchaseTime.toString(),
                    bundleId = purchase.packageName,
                    sku = purchase.orderId,
                ),
            )
        }
        return googlePurchaseList
    }

    /**
     * Suspends until the client returns the purchases matching the params, handing the client's
     * result back unmapped.
     */
    suspend fun queryPurchases(params: QueryPurchasesParams): PurchasesResult {
        return billingClient.queryPurchasesAsync(params)
    }

    /**
     * Returns the client's purchase history result unchanged, in the same way as queryPurchases.
     */
    suspend fun queryPurchaseHistory(params: QueryPurchaseHistoryParams): PurchaseHistoryResult {
        return billingClient.queryPurchaseHistory(params)
    }
}
