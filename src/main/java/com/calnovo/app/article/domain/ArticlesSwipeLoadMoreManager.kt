/*
 * Loads the next page of articles during swiping and picks the source by the input's subtype:
 * search results by query, or explore content by tab. Each result becomes an issue and article id
 * pair, and items without an issue are skipped. The interactors come from providers and are
 * fetched only in the branch that needs them. The caller gets the new ids plus the page number to
 * request next time. An empty list with a null page means there is nothing more to load.
 */
package com.calnovo.app.article.domain

import com.calnovo.app.explore.domain.ExploreInteractor
import com.calnovo.app.search.main.domain.SearchResultsInteractor
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.presentation.ArticleSwipeListener
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import timber.log.Timber

@Singleton
class ArticlesSwipeLoadMoreManager @Inject constructor(
    private val searchResultsInteractor: Provider<SearchResultsInteractor>,
    private val exploreInteractor: Provider<ExploreInteractor>,
) : ArticleSwipeListener {

    override suspend fun loadMore(
        input: ArticleSwipeInput,
        list: List<IssueArticleId>,
    ): Pair<List<IssueArticleId>, Int?> {
        // A null next page means paging has ended, so nothing is fetched.
        val nextPageNumber = input.nextPage ?: return EMPTY
        val newArticles = try {
            when (input) {
                is ArticleSwipeInputSearch -> {
                    searchResultsInteractor.get()
                        .searchStories(input.query, nextPageNumber)
                        .mapNotNull { storyItem ->
                            storyItem.issue?.let { issue ->
                                IssueArticleId(
                                    issueId = issue.issueId,
                                    articleId = storyItem.id
                                )
                            }
                        }
                }
                is ArticleSwipeInputExplore -> {
                    // Explore results also drop ids already in list, so repeats are not appended.
                    exploreInteractor.get()
                        .getArticlesContent(input.exploreTab, nextPageNumber)
                        .mapNotNull { articleItemDTO ->
                            articleItemDTO.relatedIssue?.let { relatedIssue ->
                                IssueArticleId(
                                    issueId = relatedIssue.issueId,
                                    articleId = articleItemDTO.id
                                )
                            }
                        }
                        .filter { it !in list }
                }
                else -> null
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic catch below does not swallow coroutine
            // cancellation.
            throw e
        } catch (e: Exception) {
            // Other failures are logged and turned into null, which ends paging through EMPTY.
            Timber.d(e, "Failed to load next page for $input")
            null
        }

        if (newArticles == null) return EMPTY

        // Example: nextPage 3 returns that page's ids and 4, even when filtering left the list
        // empty.
        return newArticles to nextPageNumber + 1
    }

    private companion object {
        private val EMPTY: Pair<List<IssueArticleId>, Int?> = Pair(listOf(), null)
    }
}
