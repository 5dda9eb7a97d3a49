/*
 * Gives each search tab kind its own variant, whose Pager flow is cached in the given scope with
 * cachedIn. Collectors then share the pages already loaded, and the cache lasts until that scope
 * is cancelled.
 */
package com.calnovo.app.search.main.domain

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import model.Article
import model.Issue

sealed class SearchTab {

    class StoriesTab(pager: Pager<Int, Article>, scope: CoroutineScope) : SearchTab() {
        val sharedFlow: Flow<PagingData<Article>> =
            pager.flow.cachedIn(
                scope
            )
    }

    class PublicationsTab(pager: Pager<Int, Issue>, scope: CoroutineScope) : SearchTab() {
        val sharedFlow: Flow<PagingData<Issue>> =
            pager.flow.cachedIn(
                scope
            )
    }
}
