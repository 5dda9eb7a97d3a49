package com.calnovo.services.model.response

import com.calnovo.services.model.PromotionType
import model.Category

data class NamedDto(val name: String)

data class PublicationIssueDto(val id: Int, val name: String, val coverImage: String, val classification: Int)

/** A publication with its issues (classification 0 recent, 1 special) and subscriptions. */
data class PublicationDetailsDto(
    val publicationId: Int,
    val name: String,
    val description: String,
    val country: NamedDto,
    val locale: NamedDto,
    val frequency: String,
    val publisher: NamedDto,
    val latestIssue: PublicationIssueDto,
    val issues: List<PublicationIssueDto>,
    val categories: List<Category>,
    val subscriptionDtos: List<SubscriptionDto>,
)

data class IssueDetailsDto(
    val id: Int,
    val name: String,
    val coverImage: String,
    val type: Int,
    val legacyIssueId: Int,
    val description: String?,
    val productDto: ProductDto,
    val priceDtos: List<PriceDto>,
)

class ProductDto {
    var id: Int = 0
    var description: String? = null
    var code: String? = null
    var type: Int = 0
    var name: String? = null
    var publicationId: Int = 0
    var issueId: Int = 0
    var status: Int = 0
    var availabilityDate: String? = null
    var credits: Int = 0
}

data class CurrencyDto(val code: String?)

data class PriceDto(
    val countryId: Int,
    val price: Double,
    val currency: CurrencyDto?,
    val displayCurrency: CurrencyDto?,
)

class SubscriptionDto {
    var productId: Int = 0
    var product: ProductDto = ProductDto()
    var prices: List<PriceDto> = emptyList()
    var allowFreeTrial: Boolean = false
    var promotionType: PromotionType? = null
}
