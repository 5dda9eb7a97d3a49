/*
 * Reads categories and, when the stored list is empty, triggers a refresh so that callers get
 * data. Both the one-shot read and the subscription fall back to the parameterless refresh, which
 * first looks up the newsstand id.
 */
package com.calnovo.app.search.main.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import model.Category
import repository.CategoryRepository
import app.data.dao.NewsstandsRepository

class CategoriesInteractor @Inject constructor(
  private val newsstandsRepository: NewsstandsRepository,
  private val categoryRepository: CategoryRepository,
) {

  /**
   * If the refresh still leaves the store empty, the second read's empty list is returned, and
   * refresh exceptions propagate here.
   */
  suspend fun getCategories(): List<Category> = categoryRepository
    .let { repository ->
      // Fetch categories from the repository
      repository.getCategories().takeIf { it.isNotEmpty() }
        ?: run {
          // If no categories found, refresh them and fetch again
          refreshCategories()
          repository.getCategories()
        }
    }

  /**
   * Refreshes for a caller-supplied id, skipping the lookup.
   */
  suspend fun refreshCategories(newsstandId: Int) {
    categoryRepository.refreshCategories(newsstandId)
  }

  fun subscribeCategories(): Flow<List<Category>> {
    // Shared by every collection of the returned flow, so only its first emission can trigger a
    // refresh.
    var isFirstPacket = true
    return categoryRepository
      .subscribeCategories()
      .onEach { categories ->
        val shouldRefresh = isFirstPacket && categories.isEmpty()
        isFirstPacket = false
        // Failures of the initial refresh are ignored
        if (shouldRefresh) runCatching { refreshCategories() }
      }
  }

  /**
   * Called by both fallbacks above.
   */
  suspend fun refreshCategories() {
    val newsstandId = newsstandsRepository.getNewsstandId()
    categoryRepository.refreshCategories(newsstandId)
  }
}
