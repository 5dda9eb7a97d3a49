/*
 * Decides whether search categories are shown by reading a flag from the configuration repository.
 */
package com.calnovo.app.search.main.domain

import configuration.ConfigurationRepository
import javax.inject.Inject

class SearchCategoryVisibility @Inject constructor(
    private val configurationRepository: ConfigurationRepository
) {
    fun shouldShowCategories() = configurationRepository.isCategoriesEnabled()
}
