/*
 * Shows a two-stage bottom sheet for filtering an issue list. The first page lists every filter
 * with the title of its current option. The second page shows one filter's options as radio
 * buttons. The public composable keeps which filter is open in remembered state. Tapping a row
 * sets it, and picking an option or closing clears it, which returns to the list. A picked option
 * goes to onFilterChanged with its filter's type, while reset and dismissal go straight to the
 * caller. The sheet never edits filterOptions, so a new selection only appears once the caller
 * passes updated data.
 */
package com.calnovo.app.issuelist.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.components.BottomSheet
import com.calnovo.app.base.presentation.components.BottomSheetHeader
import com.calnovo.app.base.presentation.components.BottomSheetRadioButton
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.issuelist.domain.model.IssueListFilter
import com.calnovo.styles.AppTheme
import designsystem.R as DesignR
import issuefilter.iconRes
import issuefilter.title
import localization.R

@Composable
fun IssueListFilterBottomSheet(
    windowSize: WindowSize,
    filterOptions: List<IssueListFilter>,
    onFilterChanged: (type: IssueListFilter.Type, option: IssueListFilter.Option) -> Unit,
    onReset: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // null shows the list of filters, otherwise the options of the picked filter
    var selectedFilter: IssueListFilter? by remember { mutableStateOf(null) }

    // A local val lets Kotlin smart-cast the delegated state, which it cannot do on the var
    // itself. The lambdas below also capture this non-null value, so selected.type still works
    // after selectedFilter is set back to null.
    val selected = selectedFilter
    if (selected == null) {
        BottomSheet(
            windowSize = windowSize,
            onDismissRequest = onDismissRequest,
        ) {
            IssueListFilterMainContent(
                filterOptions = filterOptions,
                onClick = { selectedFilter = it },
                onReset = onReset,
            )
        }
    } else {
        // Both pages pass the same onDismissRequest. Dismissing does not clear selectedFilter, so
        // the open filter stays remembered while this composable stays in composition.
        BottomSheet(
            windowSize = windowSize,
            onDismissRequest = onDismissRequest,
        ) {
            // The selection is cleared before the choice is reported, so the sheet goes back to
            // the list. Tapping the option that is already selected still calls onFilterChanged,
            // because nothing compares it first.
            IssueListFilterSubContent(
                filter = selected,
                onClick = {
                    selectedFilter = null
                    onFilterChanged(selected.type, it)
                },
                onClose = { selectedFilter = null }
            )
        }
    }
}

@Composable
private fun IssueListFilterMainContent(
    filterOptions: List<IssueListFilter>,
    onClick: (IssueListFilter) -> Unit,
    onReset: () -> Unit,
) {
    Column {
        // The header action only calls onReset. It does not change selectedFilter, so the sheet
        // stays on the list page.
        BottomSheetHeader(
            title = stringResource(id = R.string.filter_list_title),
            onAction = onReset,
        )
        Column(modifier = Modifier.padding(horizontal = 0.dp, vertical = 16.dp)) {
            // A plain Column loop builds a row for every filter at once, in filterOptions order.
            // An empty list shows only the header.
            for (filter in filterOptions) {
                // The subtitle is the title of the filter's selected option, so the list page
                // shows each current choice without opening it.
                IssueListFilterableItem(
                    title = filter.title(),
                    subtitle = filter.selected.title,
                    imageRes = filter.iconRes(),
                    onClick = { onClick(filter) }
                )
            }
        }
    }
}

@Composable
private fun IssueListFilterSubContent(
    filter: IssueListFilter,
    onClick: (IssueListFilter.Option) -> Unit,
    onClose: () -> Unit,
) {
    Column {
        IssueListSelectionHeaderBottomSheet(
            title = filter.title(),
            subtitle = filter.selected.title,
            imageRes = filter.iconRes(),
            onClose = onClose,
        )
        LazyColumn(modifier = Modifier.padding(horizontal = 0.dp, vertical = 16.dp)) {
            // A radio button is marked when its option equals filter.selected. If no option is
            // equal, none is marked, and if several are equal, each is marked.
            items(filter.options) { option ->
                BottomSheetRadioButton(
                    title = option.title,
                    selected = filter.selected == option,
                    onClick = { onClick(option) }
                )
            }
        }
    }
}

@Composable
private fun IssueListFilterableItem(
    title: String,
    subtitle: String,
    imageRes: Int,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the 20dp and 8dp padding is part of the row's tap area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so screen readers rely on the title text next to
        // it.
        Icon(
            modifier = Modifier.size(20.dp),
            painter = painterResource(id = imageRes),
            contentDescription = null
        )
        Column(modifier = Modifier.padding(start = 20.dp)) {
            Text(
                text = title,
                style = AppTheme.typography.bodyLarge
            )
            Text(
                text = subtitle,
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.caption
            )
        }
    }
}

@Composable
private fun IssueListSelectionHeaderBottomSheet(
    title: String,
    subtitle: String,
    imageRes: Int,
    onClose: () -> Unit,
) {
    Column {
        // The Box lets the close icon sit at the right end over the same space as the
        // icon-and-text row, instead of being laid out after it.
        Box(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth()
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    modifier = Modifier.size(20.dp),
                    painter = painterResource(id = imageRes),
                    contentDescription = null
                )
                Column(modifier = Modifier.padding(start = 20.dp)) {
                    Text(
                        text = title,
                        style = AppTheme.typography.headline,
                    )
                    Text(
                        modifier = Modifier.padding(top = 12.dp),
                        text = subtitle,
                        color = AppTheme.colors.onSurface,
                        style = AppTheme.typography.bodyLarge
                    )
                }
            }
            // padding comes before clickable here, so the 4dp margin around the close icon is
            // outside its tap area.
            Icon(
                modifier = Modifier
                    .padding(4.dp)
                    .align(Alignment.CenterEnd)
                    .clickable(onClick = onClose),
                painter = painterResource(id = DesignR.drawable.ic_close),
                contentDescription = null
            )
        }
        // A 0.5dp full-width line separates the header from the option list below it.
        Divider(
            color = AppTheme.colors.divider,
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5f.dp)
        )
    }
}
