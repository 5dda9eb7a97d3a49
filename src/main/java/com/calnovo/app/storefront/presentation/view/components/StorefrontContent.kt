/*
 * Renders the storefront screen from the view model's state. While loading it shows a shimmer
 * placeholder, on success a pull-to-refresh list of sections, and on error a network or generic
 * error screen with a retry action. Each list row is handed to the private StorefrontSection,
 * which picks a section composable by the section's runtime type and routes its clicks back to
 * view model handlers. Refresh, retry and every click go through the view model, and the only
 * state these composables keep is the pull-refresh state.
 */
package com.calnovo.app.storefront.presentation.view.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyColumn
import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontState
import com.calnovo.core.presentation.coroutine.isNetworkError
import com.calnovo.app.storefront.domain.model.BannerSection
import com.calnovo.app.storefront.domain.model.CategoriesSection
import com.calnovo.app.storefront.domain.model.ArticlesSection
import issues.IssuesSection
import storefront.StorefrontSection

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun StorefrontContent(
    viewModel: StorefrontViewModel,
    windowSize: WindowSize,
) {
    // Binding the state to a local val lets the branches smart-cast it to read sections or error,
    // and any state other than the three handled ones renders nothing.
    when (val state = viewModel.state) {
        StorefrontState.Loading -> StorefrontShimmer(
            size = windowSize,
            showCategories = viewModel.showCategories,
        )

        is StorefrontState.Success -> {
            // Refreshing is passed as a constant false, so the indicator shows only while the user
            // drags, and releasing past the threshold calls viewModel.refresh.
            val pullRefreshState = rememberPullRefreshState(
                refreshing = false,
                onRefresh = viewModel::refresh,
            )

            // The pullRefresh modifier on the Box receives the LazyColumn's nested scroll, and
            // because the indicator is declared after the list it is drawn on top of it.
            Box(
                modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState),
                contentAlignment = Alignment.TopStart,
            ) {
                LazyColumn(
                    contentPadding = PaddingValues(
                        bottom = 16.dp,
                    ),
                ) {
                    // No key is given, so rows are identified by index, and a null contentType for
                    // every row puts all section kinds in one reuse pool.
                    items(
                        count = state.sections.count(),
                        contentType = { null },
                    ) { index ->
                        StorefrontSection(
                            section = state.sections[index],
                            model = viewModel,
                            size = windowSize,
                        )
                    }
                }

                PullRefreshIndicator(
                    refreshing = false,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                )
            }
        }

        is StorefrontState.Error -> {
            // Both error screens retry through the same refresh call, so only the message differs
            // by error kind.
            if (state.error.isNetworkError()) {
                NoNetworkConnectionScreen(onRetry = viewModel::refresh)
            } else {
                UnexpectedErrorScreen(onRetry = viewModel::refresh)
            }
        }

        else -> Unit
    }
}

@Composable
private fun StorefrontSection(section: StorefrontSection?, model: StorefrontViewModel, size: WindowSize) {
    // Null sections and sections of unlisted types render nothing, though they still take a slot
    // in the list.
    when (section) {
        is BannerSection -> {
            StorefrontBannersSection(
                section = section,
                windowSize = size,
                onBannerClick = model::onBannerClick,
            )
        }
        is CategoriesSection -> {
            StorefrontCategoriesSection(
                section = section,
                onCategoryClick = model::onCategoryClick,
            )
        }
        is IssuesSection -> {
            // The lambdas add the section itself to issue and view-all clicks, so the view model
            // knows which section the click came from.
            StorefrontIssuesSection(
                section = section,
                windowSize = size,
                onIssueClick = { issue, pos, view ->
                    model.onIssueClick(issue, pos, view, section)
                },
                onViewAllClick = { model.onViewAllIssuesClick(section) }
            )
        }
        is ArticlesSection -> {
            // Passing savedArticleIds lets each row show its saved state, while save clicks go
            // straight to the view model without the section.
            StorefrontArticlesSection(
                section = section,
                savedArticleIds = model.savedArticleIds,
                onArticleClick = { article, position ->
                    model.onArticleClick(article, position, section)
                },
                onSaveArticleClick = model::onSaveArticleClick,
                onViewAllClick = { model.onViewAllArticlesClick(section) }
            )
        }
        else -> Unit
    }
}
