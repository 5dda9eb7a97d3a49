/*
 * Draws the top app bar for the issue list from a view model's state. The public overload reads
 * the title, applied-filter count and option lists from the view model and passes plain values to
 * the private overload, which builds the bar. A null click handler leaves that action button out.
 * The back button is always shown, and its action is left to the caller.
 */
package com.calnovo.app.issuelist.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.components.BadgeIcon
import com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel
import com.calnovo.styles.AppTheme
import com.calnovo.sdk.R
import resources.StringResources

/**
 * takeIf returns the method reference when its option list is non-empty and null otherwise, and
 * that null is what hides the button downstream.
 */
@Composable
fun IssueListToolbar(
    viewModel: IssueListViewModel,
    goBack: () -> Unit
) = IssueListToolbar(
    title = viewModel.params.title,
    filtersAppliedCount = viewModel.appliedFilters,
    // The filter and sort actions are only offered when there are options to choose from
    onFilterClick = viewModel::onFilterClick.takeIf { viewModel.filterOptions.isNotEmpty() },
    onSortByClick = viewModel::onSortByClick.takeIf { viewModel.sortOptions.isNotEmpty() },
    goBack = goBack
)

/**
 * This overload holds no state and only renders what it is given; with the null defaults, only the
 * title and back button appear.
 */
@Composable
private fun IssueListToolbar(
    title: String,
    filtersAppliedCount: Int,
    onFilterClick: (() -> Unit)? = null,
    onSortByClick: (() -> Unit)? = null,
    goBack: () -> Unit
) = Box {
    TopAppBar(
        title = {
            Text(
                text = title,
                style = AppTheme.typography.toolbarTitle,
                color = AppTheme.colors.onPrimary
            )
        },
        navigationIcon = {
            IconButton(onClick = goBack) {
                Icon(
                    imageVector = AppTheme.icons.back,
                    contentDescription = null
                )
            }
        },
        actions = {
            onSortByClick?.let {
                // Sort is declared before filter, so in the actions row it sits to the filter
                // button's left.
                IconButton(onClick = onSortByClick) {
                    Icon(
                        imageVector = AppTheme.icons.sort,
                        contentDescription = null
                    )
                }
            }
            onFilterClick?.let {
                IconButton(onClick = onFilterClick) {
                    // The badge count comes from viewModel.appliedFilters, passed in as
                    // filtersAppliedCount.
                    BadgeIcon(
                        id = R.drawable.ic_filter_list,
                        count = filtersAppliedCount,
                        contentDescription = stringResource(StringResources.filter)
                    )
                }
            }
        },
        backgroundColor = AppTheme.colors.primary,
        elevation = 2.dp
    )
}
