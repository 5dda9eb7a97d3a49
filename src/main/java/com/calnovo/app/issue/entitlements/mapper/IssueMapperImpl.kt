/*
 * Builds an IssueDetail by first copying the issue DTO's own fields, product and country-matched
 * price, then layering the publication's data on top: description fallback, metadata, mapped
 * subscriptions, a default subscription, an issue count and the recent and special issue lists.
 * Prices and subscriptions go through the injected mappers, using a currency code from the issue's
 * first price or else from the first stored purchase record's country.
 */
package com.calnovo.app.issue.entitlements.mapper

import billing.ProductModel
import billing.SubscriptionModel
import model.Issue
import categories.CategoryMapper
import com.calnovo.payments.domain.interactors.CountryCurrencyInteractor
import com.calnovo.payments.domain.mapper.PriceMapper
import com.calnovo.payments.domain.mapper.SubscriptionMapper
import com.calnovo.payments.domain.model.SubscriptionTimePeriod
import com.calnovo.payments.domain.model.SubscriptionType
import com.calnovo.services.model.response.IssueDetailsDto
import com.calnovo.services.model.response.ProductDto
import com.calnovo.services.model.response.PublicationDetailsDto
import com.calnovo.services.model.response.PublicationIssueDto
import com.calnovo.services.model.response.SubscriptionDto
import configuration.ConfigurationRepository
import issue.IssueDetail
import javax.inject.Inject
import app.data.dao.PurchaseDao

class IssueMapperImpl @Inject constructor(
    private val priceMapper: PriceMapper,
    private val configurationRepository: ConfigurationRepository,
    private val subscriptionMapper: SubscriptionMapper,
    private val newsstandsRepository: PurchaseDao,
    private val countryCurrencyInteractor: CountryCurrencyInteractor,
) : IssueMapper {

    private fun mapToIssueView(dto: PublicationIssueDto, publicationDetails: PublicationDetailsDto): Issue {
        return Issue(
            id = dto.id,
            publicationId = publicationDetails.publicationId,
            name = dto.name,
            coverImage = dto.coverImage,
            publicationName = publicationDetails.name,
        )
    }

    /**
     * Narrows the numeric id with toInt and resolves the raw type value through
     * SubscriptionType.fromValue, the reverse of mapToProductDto.
     */
    private fun mapToProductDdo(dto: ProductDto): ProductModel {
        return ProductModel().apply {
            id = dto.id.toInt()
            description = dto.description
            code = dto.code
            type = SubscriptionType.fromValue(dto.type)
            name = dto.name
            publicationId = dto.publicationId
            issueId = dto.issueId
            status = dto.status
            availabilityDate = dto.availabilityDate
            credits = dto.credits
        }
    }

    private fun mapToProductDto(productModel: ProductModel): ProductDto {
        return ProductDto().apply {
            id = productModel.id
            description = productModel.description
            code = productModel.code
            type = productModel.type.value
            name = productModel.name
            publicationId = productModel.publicationId
            issueId = productModel.issueId
            status = productModel.status
            availabilityDate = productModel.availabilityDate
            credits = productModel.credits
        }
    }

    override suspend fun mapToIssueDetailView(
        dto: IssueDetailsDto,
        publicationDetails: PublicationDetailsDto,
    ): IssueDetail? {
        // Base fields come from the issue DTO first, so the publication data assigned below
        // overrides or supplements them.
        val entity = mapToIssueDetailView(dto)
        // The first price's display currency wins; only when there are no prices or no code is the
        // first purchase record's country, possibly null, passed to the currency interactor.
        val currencyCode = dto.priceDtos.firstOrNull()?.displayCurrency?.code ?: countryCurrencyInteractor.getCurrencyCode(
            currCode = newsstandsRepository.getFirst()?.countryCode,
        )
        entity.publicationId = publicationDetails.publicationId
        entity.publicationName = publicationDetails.name
        entity.issueDescription =
            if (entity.issueDescription.takeIf { it.isNotEmpty() }?.equals(ISSUE_DETAIL_PLACEHOLDER) == false) {
                entity.issueDescription
            } else {
                publicationDetails.description
            }

        entity.country = publicationDetails.country.name
        entity.language = publicationDetails.locale.name
        entity.frequency = publicationDetails.frequency
        entity.publisher = publicationDetails.publisher.name
        entity.subscriptions = subscriptionMapper.map(publicationDetails.subscriptionDtos, currencyCode)
        // Default subscription: highest priority, then longest time period, then highest rank
        val defaultSubscriptionComparator = compareByDescending<SubscriptionModel> { it.priority }
            .thenBy {
                // Lower numbers sort first, so among equal priorities a yearly plan beats monthly,
                // weekly and daily ones and a missing period sorts last; e.g. two priority-2
                // plans, Month and Year, pick Year.
                when (it.timePeriod) {
                    SubscriptionTimePeriod.Year -> 1
                    SubscriptionTimePeriod.Month -> 2
                    SubscriptionTimePeriod.Week -> 3
                    SubscriptionTimePeriod.Day -> 4
                    SubscriptionTimePeriod.Unknown, null -> 5
                }
            }
            .thenByDescending { it.rank }

        entity.defaultSubscription = entity.subscriptions.asSequence().sortedWith(defaultSubscriptionComparator).firstOrNull()

        // No resolved price gives 0; otherwise a price detail of type 3 supplies its id as the
        // count, else the default subscription's product credits, else 0.
        entity.numIssues = entity.price?.let { price ->
            price.detail?.takeIf { it.type == 3 }?.id?.toInt()
                ?: entity.defaultSubscription?.product?.credits ?: 0
        } ?: 0

        entity.latestIssueId = publicationDetails.latestIssue.id
        entity.latestIssueName = publicationDetails.latestIssue.name
        entity.latestIssueCover = publicationDetails.latestIssue.coverImage

        val specialIssues = ArrayList<Issue>()
        val recentIssues = ArrayList<Issue>()

        // Issues with any other classification code, such as recommendations or story, land in
        // neither list.
        for (issue in publicationDetails.issues) {
            val mappedIssue = mapToIssueView(issue, publicationDetails)
            when (issue.classification) {
                CODE_RECENT_ISSUES -> recentIssues.add(mappedIssue)
                CODE_SPECIAL_ISSUES -> specialIssues.add(mappedIssue)
            }
        }

        entity.specialIssueList = specialIssues
        entity.recentIssueList = recentIssues
        entity.categories = publicationDetails.categories.map { CategoryMapper.map(it) }

        return entity
    }

    /**
     * Wraps the model's single issue price in a one-element price list.
     */
    override fun mapToSubscriptionDto(subscription: SubscriptionModel): SubscriptionDto? {
        return SubscriptionDto().apply {
            productId = subscription.productId
            product = mapToProductDto(subscription.product)
            prices = listOf(priceMapper.mapToPriceDto(subscription.issuePrice))
            allowFreeTrial = subscription.allowFreeTrial
            promotionType = subscription.promotionType
        }
    }

    /**
     * The description defaults to an empty string so the placeholder check in the public overload
     * never sees null.
     */
    private suspend fun mapToIssueDetailView(dto: IssueDetailsDto): IssueDetail {
        val entity = IssueDetail()
        entity.apply {
            id = dto.id
            name = dto.name
            coverPath = dto.coverImage
            type = dto.type
            legacyId = dto.legacyIssueId
            product = mapToProductDdo(dto.productDto)
            val issuePrices = dto.priceDtos.map { priceMapper.mapToIssuePrice(it) }
            // Null when there are no prices or none matches the configured country, which makes
            // numIssues 0.
            price = issuePrices.takeIf { it.isNotEmpty() }?.find { issuePrice ->
                issuePrice.countryId == configurationRepository.getCountryId()
            }

            issueDescription = dto.description ?: ""
        }

        return entity
    }
}

private const val ISSUE_DETAIL_PLACEHOLDER = "Please type the description of the issue"
