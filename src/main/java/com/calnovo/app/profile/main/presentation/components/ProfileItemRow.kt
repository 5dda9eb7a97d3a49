/*
 * Draws one clickable entry of a profile menu in the app theme.
 */
package com.calnovo.app.profile.main.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calnovo.styles.AppTheme

/**
 * One entry of a profile menu: a title, an optional line under it, and the whole row clickable.
 */
@Composable
fun ProfileItemRow(itemTitle: String, itemSubtitle: String? = null, onClick: () -> Unit) {
    // Click handling sits on the outer column, so the padding and the divider take clicks too.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 14.dp)) {
            Text(itemTitle, style = AppTheme.typography.bodyLarge, color = AppTheme.colors.textPrimary)
            // No subtitle line is drawn for null, but an empty string still gets a Text.
            itemSubtitle?.let { Text(it, style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary) }
        }
        Divider(color = AppTheme.colors.divider)
    }
}
