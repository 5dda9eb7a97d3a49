/*
 * Shows search results as a horizontal pager with one page per tab, kept in step with a page
 * number the caller owns. The caller's property gives the starting page and, whenever it changes,
 * the page to animate to. Each page the pager settles on goes back through onPageSettled, so a
 * swipe and an outside change of tab end up in the same value. Each page collects its tab's paging
 * flow and lays the items out in a lazy grid, passing clicks back with the item and its position.
 */
package com.calnovo.app.search.main.presentation.components

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.calnovo.app.base.presentation.components.ArticleCard
import com.calnovo.app.base.presentation.components.IssueCard
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.search.main.domain.SearchTab
import kotlin.reflect.KProperty0
import model.Article
import model.Issue

/**
 * One page a tab: found articles as cards, found publications as a grid of covers. The pager
 * follows [currentPage] and reports the page a swipe settles on.
 */
@Composable
fun SearchResultsPager(
    tabs: List<SearchTab>,
    currentPage: KProperty0<Int>,
    savedArticleIds: Set<String>?,
    windowSize: WindowSize,
    onPageSettled: (Int) -> Unit,
    onIssueClick: (Issue, Int, View) -> Unit,
    onArticleClick: (Article, Int, List<Article>) -> Unit,
    onArticleSaveClick: (Article, Boolean) -> Unit,
) {
    // The page count is a lambda, so the pager sees a change in the number of tabs; initialPage
    // counts only on first composition, and later changes arrive through the effect below.
    val pagerState = rememberPagerState(initialPage = currentPage.get(), pageCount = { tabs.size })
    // Keyed on the pager state, this collector lasts as long as the pager; snapshotFlow emits the
    // settled page once at start and then on each change.
    LaunchedEffect(pagerState) { snapshotFlow { pagerState.settledPage }.collect(onPageSettled) }
    // A new page number restarts the effect, which cancels a scroll still heading for the old
    // page.
    LaunchedEffect(currentPage.get()) { pagerState.animateScrollToPage(currentPage.get()) }

    HorizontalPager(state = pagerState) { page ->
        when (val tab = tabs[page]) {
            is SearchTab.StoriesTab -> {
                val articles = tab.sharedFlow.collectAsLazyPagingItems()
                LazyVerticalStaggeredGrid(
                    columns = StaggeredGridCells.Adaptive(350.dp),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(12.dp),
                    verticalItemSpacing = 12.dp,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // A position whose item isn't loaded yet gives null and draws nothing; reading
                    // it still lets paging load around that position.
                    items(articles.itemCount) { index ->
                        val article = articles[index] ?: return@items
                        // A null set leaves isSaved null: the card gets null, and the save click
                        // counts the article as not saved, because only true counts as saved.
                        val isSaved = savedArticleIds?.contains(article.uniqueStoryId)
                        ArticleCard(
                            article = article,
                            isSaved = isSaved,
                            onClick = { onArticleClick(article, index, articles.itemSnapshotList.items) },
                            onSaveArticleClick = { onArticleSaveClick(article, isSaved == true) },
                        )
                    }
                }
            }
            is SearchTab.PublicationsTab -> {
                val issues = tab.sharedFlow.collectAsLazyPagingItems()
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(120.dp),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    items(issues.itemCount) { index ->
                        val issue = issues[index] ?: return@items
                        IssueCard(issue = issue, windowSize = windowSize, onClick = { onIssueClick(issue, index, it) })
                    }
                }
            }
        }
    }
}
