/*
 * Renders the feed screen from the view model's state: a loading screen, one of two error screens,
 * or the categories. In the content case, the selected tab lives here in saveable state. Each tap
 * also goes to the view model through onTabSelected, and an article tap goes to openFeed.
 */
package com.calnovo.multicontent.feed.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.components.ArticleCard
import com.calnovo.app.base.presentation.components.ArticleCardType
import com.calnovo.app.base.presentation.components.ClusteredTabRow
import com.calnovo.app.base.presentation.components.LoadingScreen
import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.multicontent.feed.presentation.viewmodel.FeedState
import com.calnovo.multicontent.feed.presentation.viewmodel.FeedViewModel
import com.calnovo.styles.AppTheme
import feed.FeedCategory
import news.Article

/**
 * The feed's categories as tabs over the selected category's articles; both error screens retry.
 */
@Composable
fun FeedContent(viewModel: FeedViewModel) {
    // Each FeedState maps to exactly one screen. Both error screens share viewModel::reload as
    // their retry action.
    when (val state = viewModel.state) {
        is FeedState.Loading -> LoadingScreen()
        is FeedState.NetworkError -> NoNetworkConnectionScreen(onRetry = viewModel::reload)
        is FeedState.UnexpectedError -> UnexpectedErrorScreen(onRetry = viewModel::reload)
        is FeedState.Content -> FeedCategories(
            feeds = state.feeds,
            onTabSelected = viewModel::onTabSelected,
            onArticleClick = viewModel::openFeed,
        )
    }
}

/**
 * Expects a non-empty feeds list. With none, lastIndex is -1, and coerceIn(0, -1) throws because
 * its minimum is above its maximum.
 */
@Composable
private fun FeedCategories(
    feeds: List<FeedCategory>,
    onTabSelected: (Int) -> Unit,
    onArticleClick: (Article) -> Unit,
) {
    // rememberSaveable keeps the chosen tab across recreation, such as a rotation. The index is
    // local to this composable, so the view model only learns of changes through onTabSelected.
    var selected by rememberSaveable { mutableIntStateOf(0) }
    // A reload may bring fewer categories than the one selected.
    val index = selected.coerceIn(0, feeds.lastIndex)
    Column {
        ClusteredTabRow(
            selectedTabIndex = index,
            containerColor = AppTheme.colors.surface,
            contentColor = AppTheme.colors.onSurface,
        ) {
            // A tab's position equals its category's index in feeds. A tap updates the local
            // selection first, then tells the view model.
            feeds.forEachIndexed { tab, category ->
                Tab(
                    selected = tab == index,
                    onClick = {
                        selected = tab
                        onTabSelected(tab)
                    },
                    text = { Text(category.name) },
                )
            }
        }
        LazyColumn(
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Shows only the articles of the clamped index. For example, with selected at 5 and
            // three categories, index becomes 2 and the last category's articles show.
            items(feeds[index].articles) { article ->
                ArticleCard(
                    title = article.title,
                    excerpt = article.description,
                    author = article.author,
                    section = article.category,
                    thumbnailUrl = article.imageUrl,
                    publicationDate = article.publishedAt,
                    type = ArticleCardType.HORIZONTAL,
                    onClick = { onArticleClick(article) },
                )
            }
        }
    }
}
