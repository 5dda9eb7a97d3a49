/*
 * Turns store purchases into server orders for the signed-in user through CommerceRepository.
 * purchaseSubscription works out which publication the order is for, then creates the order with
 * no issue id. verifyOrder asks the server about an order that already exists.
 */
package com.calnovo.payments.domain.interactors

import analytics.PaymentAnalytics
import app.data.dao.NewsstandsRepository
import billing.ProductModel
import billing.SubscriptionModel
import com.calnovo.payments.domain.model.IssuePrice
import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.model.request.PurchaseMode
import com.calnovo.services.model.response.OrderResponseDto
import configuration.ConfigurationRepository
import iap.GoogleIapRepository
import java.util.Date
import javax.inject.Inject
import repository.LibraryContentRepository
import servicerepository.CommerceRepository
import user.UserManagerRepository

/** Hands a store purchase to the server as the signed-in user's order; the server grants it only once the store confirms it paid. */
class PurchaseInteractor @Inject constructor(
    private val commerceRepository: CommerceRepository,
    libraryContentRepository: LibraryContentRepository,
    newsstandsRepository: NewsstandsRepository,
    private val userManagerRepository: UserManagerRepository,
    configurationRepository: ConfigurationRepository,
    countryCurrencyInteractor: CountryCurrencyInteractor,
    paymentAnalytics: PaymentAnalytics,
    googleIapRepository: GoogleIapRepository,
    projectId: Int,
    applicationId: Int,
) {
    /** The order of the subscription option that [purchase] bought, for that option's publication. */
    suspend fun purchaseSubscription(
        purchaseTime: Date,
        purchase: GooglePurchase,
        purchaseMode: PurchaseMode,
        issueProduct: ProductModel,
        retailPrice: IssuePrice?,
        subscriptions: List<SubscriptionModel>,
    ): OrderResponseDto {
        // Matches the bought product code against the subscription options. When no option
        // matches, or the list is empty, the publication falls back to issueProduct's. For
        // example, a purchase of code "monthly" with a "monthly" option under publication 12
        // orders for publication 12.
        val publicationId = subscriptions.firstOrNull { it.product.code == purchase.productId }?.product?.publicationId
            ?: issueProduct.publicationId
        // The issue id is passed as null, so the order covers the publication as a whole. The user
        // id is read at the moment of the call.
        return commerceRepository.createOrder(userManagerRepository.getUserId(), publicationId, null, purchaseMode, purchase)
    }

    /**
     * The order id is widened to Long for the server call, which is keyed by the current user id
     * and that order id.
     */
    suspend fun verifyOrder(publicationId: Int, publicationOrderId: Int): OrderResponseDto =
        commerceRepository.verifyOrder(userManagerRepository.getUserId(), publicationOrderId.toLong())
}
