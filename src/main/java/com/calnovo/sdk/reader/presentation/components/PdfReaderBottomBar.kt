/*
 * Builds the PDF reader's bottom navigation row from the view model's state, showing one to four
 * actions in a fixed left-to-right order: contents, bookmark, settings and text version. Each item
 * only forwards its click to a view model method, so the bar keeps no state of its own and simply
 * reflects whatever the view model reports. The contents and text-version items share one
 * condition on the issue information, and the bookmark item depends on a separate flag, so
 * settings is the only item that always appears.
 */
package com.calnovo.sdk.reader.presentation.components

import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.calnovo.sdk.R
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel
import com.calnovo.styles.AppTheme
import com.calnovo.styles.CalnovoIcons
import com.calnovo.styles.CalnovoColors

@Composable
internal fun PdfReaderBottomBar(
    viewModel: PdfReaderViewModel,
) {
    // Read once here so the icon and label lambdas below agree on whether the current page is
    // bookmarked.
    val currentPageBookmarked = viewModel.currentPageBookmarked
    val isBookmarkEnabled = viewModel.isBookmarkEnabled

    BottomNavigation(
        backgroundColor = CalnovoColors.current.bottomBarBackground,
    ) {
        // Comparing with true hides the item both when the flag is false and when issueInformation
        // is still null, for example before the issue has loaded.
        if (viewModel.issueInformation?.isAllowHtml == true) {
            BottomNavigationItem(
                icon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_indice_grid),
                        contentDescription = null,
                    )
                },
                label = {
                    Text(text = stringResource(id = R.string.zsdk_bottom_bar_go_to_dashboard))
                },
                selected = false,
                onClick = viewModel::openToc,
            )
        }
        // When bookmarking is disabled, the item is left out entirely rather than shown as
        // disabled.
        if (isBookmarkEnabled) {
            BottomNavigationItem(
                icon = {
                    if (currentPageBookmarked) {
                        // The content description names the action a tap would take, so a
                        // bookmarked page is announced as removing the bookmark and an
                        // unbookmarked page as adding it.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_bookmark_filled),
                            contentDescription = stringResource(id = R.string.zsdk_a11y_delete_bookmark),
                            tint = AppTheme.colors.accent,
                        )
                    } else {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_bookmark_outlined),
                            contentDescription = stringResource(id = R.string.zsdk_a11y_add_bookmark),
                        )
                    }
                },
                label = {
                    Text(
                        text = stringResource(id = R.string.zsdk_bottom_bar_bookmark),
                        style = AppTheme.typography.label,
                        color = if (currentPageBookmarked) AppTheme.colors.accent else Color.Unspecified,
                    )
                },
                selected = viewModel.currentPageBookmarked,
                onClick = viewModel::toggleBookmark,
            )
        }
        // Settings has no condition, so when there is no issue information and bookmarks are
        // disabled, it is the only item in the bar.
        BottomNavigationItem(
            icon = {
                Icon(
                    imageVector = CalnovoIcons.Settings,
                    contentDescription = null,
                )
            },
            label = {
                Text(text = stringResource(id = R.string.zsdk_bottom_bar_settings))
            },
            selected = false,
            onClick = viewModel::openTextToolsDialog,
        )
        // Uses the same test as the first item, so the contents and text-version items always
        // appear or vanish together.
        if (viewModel.issueInformation?.isAllowHtml == true) {
            BottomNavigationItem(
                icon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_pdf),
                        contentDescription = null,
                    )
                },
                label = {
                    Text(text = stringResource(id = R.string.zsdk_bottom_bar_text_version))
                },
                selected = false,
                onClick = viewModel::navigateToTextMode,
            )
        }
    }
}

// Icons and labels of the PDF reader bottom bar actions.
// Renamed from the compiler's own ComposableSingletons class name, which the lambdas of this file generate.
internal object PdfReaderBottomBarSingletons {
    /**
     * These lambdas are held as object properties, so each is created once and the same instance
     * is passed wherever it is used; each icon takes its content description from the same string
     * as its matching label.
     */
    internal val tocIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_list_alt),
            stringResource(R.string.zsdk_bottom_bar_toc)
        )
    }

    internal val tocLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.zsdk_bottom_bar_toc),
            style = AppTheme.typography.label
        )
    }

    internal val textToolsIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_text_format),
            stringResource(R.string.zsdk_bottom_bar_text_tools)
        )
    }

    internal val textToolsLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.zsdk_bottom_bar_text_tools),
            style = AppTheme.typography.label
        )
    }

    internal val switchToTextIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_text),
            stringResource(R.string.zsdk_bottom_bar_switch_to_text)
        )
    }

    internal val switchToTextLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.zsdk_bottom_bar_switch_to_text),
            style = AppTheme.typography.label
        )
    }
}
