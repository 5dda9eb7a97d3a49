/*
 * Builds the Shop tab from the storefront the server returns for the stored newsstand id. Each
 * entry becomes a typed section, and category rows are dropped when configuration hides
 * categories. Banner rows are rebuilt without the subscription banners whose target the user
 * already subscribes to. All other sections pass through in order.
 */
package com.calnovo.app.storefront.domain.interactor

import app.data.dao.NewsstandsRepository
import com.calnovo.app.base.presentation.mapper.NewsstandsConverter
import com.calnovo.app.consent.domain.interactor.ConsentInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.SubscriptionBannerValidationInteractor
import com.calnovo.app.issuelist.domain.interactor.UserRecommendationsIssueListInteractor
import com.calnovo.app.search.main.domain.CategoriesInteractor
import com.calnovo.app.storefront.domain.model.BannerSection
import com.calnovo.app.storefront.domain.model.CategoriesSection
import com.calnovo.app.storefront.domain.model.toSection
import configuration.ConfigurationRepository
import javax.inject.Inject
import repository.LibraryContentRepository
import resources.ResourcesRepository
import storefront.StorefrontSection
import storefrontanalytics.StorefrontAnalytics
import storefrontmodel.SubscriptionBanner
import user.UserManagerRepository

/** The Shop tab's sections for the stored newsstand. */
class StorefrontInteractor @Inject constructor(
    private val newsstandsRemoteRepository: LibraryContentRepository,
    userRecommendationsIssueListInteractor: UserRecommendationsIssueListInteractor,
    private val newsstandsRepository: NewsstandsRepository,
    userManagerRepository: UserManagerRepository,
    resourcesRepository: ResourcesRepository,
    private val configurationRepository: ConfigurationRepository,
    newsstandsConverter: NewsstandsConverter,
    categoriesInteractor: CategoriesInteractor,
    private val subscriptionBannerValidationInteractor: SubscriptionBannerValidationInteractor,
    consentInteractor: ConsentInteractor,
    storefrontAnalytics: StorefrontAnalytics,
) {
    /**
     * The sections in the server's order; the category tiles only where the app shows categories;
     * no banner that sells a subscription the user already has.
     */
    suspend fun getStorefront(): List<StorefrontSection> =
        newsstandsRemoteRepository.getStorefront(newsstandsRepository.getNewsstandId())
            .map { it.toSection() }
            .filter { it !is CategoriesSection || configurationRepository.shouldShowCategories() }
            .map { section ->
                if (section is BannerSection) {
                    // The filtered list needs a new section, which keeps the code, type and name.
                    // A banner whose target key is missing or not a number stays, and a null
                    // banner list stays null. For example, a subscription banner with target "12"
                    // is dropped only when isSubscribed(12) returns true.
                    BannerSection(section.code, section.type, section.name, section.banners?.filterNot { banner ->
                        banner is SubscriptionBanner &&
                            banner.targetKey?.toIntOrNull()?.let { subscriptionBannerValidationInteractor.isSubscribed(it) } == true
                    })
                } else {
                    // Sections of other types, including the empty one made for an unknown type,
                    // are passed on as they came.
                    section
                }
            }
}
