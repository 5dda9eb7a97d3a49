package com.calnovo.app.storefront.domain.interactor

import app.data.dao.NewsstandsRepository
import com.calnovo.app.storefront.domain.model.CategoriesSection
import com.calnovo.app.storefront.domain.model.toSection
import configuration.ConfigurationRepository
import javax.inject.Inject
import remote.NewsstandsRemoteRepository
import storefront.StorefrontSection

/** The Shop tab's sections for the stored newsstand. */
class StorefrontInteractor @Inject constructor(
    private val newsstandsRemoteRepository: NewsstandsRemoteRepository,
    private val newsstandsRepository: NewsstandsRepository,
    private val configurationRepository: ConfigurationRepository,
) {
    /** The sections in the server's order; the category tiles only where the app shows categories. */
    suspend fun getStorefront(): List<StorefrontSection> =
        newsstandsRemoteRepository.getStorefront(newsstandsRepository.getNewsstandId())
            .map { it.toSection() }
            .filter { it !is CategoriesSection || configurationRepository.shouldShowCategories() }
}
