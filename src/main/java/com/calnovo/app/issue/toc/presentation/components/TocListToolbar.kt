/*
 * Renders the top app bar for the table-of-contents list: a themed title, plus a back arrow whose
 * click goes straight to the caller's goBack lambda, with no navigation logic of its own.
 */
package com.calnovo.app.issue.toc.presentation.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.calnovo.styles.AppTheme

@Composable
internal fun TocListToolbar(
    title: String,
    goBack: () -> Unit,
) {
    TopAppBar(
        title = {
            Text(
                text = title,
                style = AppTheme.typography.titleMedium,
                color = AppTheme.colors.primaryTextColor
            )
        },
        navigationIcon = {
            IconButton(onClick = goBack) {
                // The auto-mirrored arrow flips in right-to-left layouts, and the content
                // description gives screen readers a label for the button.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        },
        backgroundColor = AppTheme.colors.mainBackgroundColor,
        elevation = 2.dp
    )
}
