/*
 * Builds the app's SubscriptionModel list from the server's subscription DTOs. It picks one price
 * per subscription and hands it to PriceMapper, copies the product fields onto a new ProductModel,
 * and reads the type number and period string through the domain enums.
 */
package com.calnovo.payments.domain.mapper

import billing.ProductModel
import billing.SubscriptionModel
import com.calnovo.payments.domain.model.SubscriptionTimePeriod
import com.calnovo.payments.domain.model.SubscriptionType
import com.calnovo.services.model.response.SubscriptionDto
import javax.inject.Inject

class SubscriptionMapper @Inject constructor(
    private val priceMapper: PriceMapper,
) {

    /**
     * Each subscription is priced in [currencyCode] where it has such a price, else in its first
     * one; a subscription with no price is left out.
     */
    fun map(subscriptions: List<SubscriptionDto>, currencyCode: String?): List<SubscriptionModel> =
        subscriptions.mapNotNull { dto ->
            val price = dto.prices.firstOrNull { it.displayCurrency?.code == currencyCode } ?: dto.prices.firstOrNull()
            // With an empty prices list, both lookups give null, so mapNotNull drops that
            // subscription. For example, with prices in EUR then USD, currencyCode "USD" picks the
            // USD price, while "GBP" picks EUR because it comes first. A null currencyCode matches
            // a price whose display currency, or its code, is null.
            price?.let {
                SubscriptionModel(
                    productId = dto.productId,
                    product = ProductModel().apply {
                        id = dto.product.id
                        description = dto.product.description
                        code = dto.product.code
                        // A type number that matches no entry becomes UNKNOWN rather than failing.
                        type = SubscriptionType.fromValue(dto.product.type)
                        name = dto.product.name
                        publicationId = dto.product.publicationId
                        issueId = dto.product.issueId
                        status = dto.product.status
                        availabilityDate = dto.product.availabilityDate
                        credits = dto.product.credits
                    },
                    issuePrice = priceMapper.mapToIssuePrice(it),
                    allowFreeTrial = dto.allowFreeTrial,
                    promotionType = dto.promotionType,
                    timePeriod = SubscriptionTimePeriod.fromPeriod(dto.period),
                    priority = dto.priority,
                    rank = dto.rank,
                )
            }
        }
}
