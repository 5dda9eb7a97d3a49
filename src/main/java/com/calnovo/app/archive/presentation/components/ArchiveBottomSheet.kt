/*
 * Builds the action sheet for one archived issue: a header with the publication and issue names,
 * then tappable options that each pass their tap to a callback from the caller. The read option is
 * always listed, and the article-list option is added only when both XML flags checked below are
 * true. Dismissal and every action are left to the caller, so the sheet keeps no state of its own.
 */
package com.calnovo.app.archive.presentation.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.components.BottomSheet
import com.calnovo.app.base.presentation.components.BottomSheetHeader
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.library.presentation.model.IssueItem
import com.calnovo.styles.AppTheme
import resources.R

/**
 * Shows the sheet for the given issue, and the caller decides what reading, viewing the table of
 * contents or dismissing actually does.
 */
@Composable
internal fun ArchiveBottomSheet(
    windowSize: WindowSize,
    issue: IssueItem,
    onDismissRequest: () -> Unit,
    onReadIssueClick: () -> Unit,
    onViewTocClick: () -> Unit
) {
    BottomSheet(
        windowSize = windowSize,
        onDismissRequest = onDismissRequest,
        windowSizeClassForFullScreen = WindowSize.Expanded
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            BottomSheetHeader(title = issue.publicationName, message = issue.name)
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp)) {
                // This option does not depend on the XML flags.
                ArchiveIssueOption(
                    name = R.string.my_library_issue_action_read,
                    icon = R.drawable.ic_visibility_outlined,
                    onClick = onReadIssueClick,
                )
                // The article list is only offered when the issue has XML content and allows it
                if (issue.isAllowXml && issue.isHasXml) {
                    ArchiveIssueOption(
                        name = R.string.my_library_issue_action_view_article_list,
                        icon = R.drawable.ic_toc,
                        onClick = onViewTocClick,
                    )
                }
            }
        }
    }
}

@Composable
private fun ArchiveIssueOption(
    @StringRes name: Int,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
) {
    // clickable is applied before padding, so the whole padded row reacts to taps, not just the
    // icon and text.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .clickable(
                onClick = onClick,
            )
            .padding(horizontal = 20.dp, vertical = 16.dp)
            .fillMaxWidth(),
    ) {
        // The label string is also the icon's content description, so screen readers announce the
        // same words as the visible text.
        Icon(
            painter = painterResource(icon),
            contentDescription = stringResource(name),
        )
        Text(
            text = stringResource(name),
            modifier = Modifier.padding(horizontal = 20.dp),
            style = AppTheme.typography.body1,
        )
    }
}
