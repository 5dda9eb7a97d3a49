/*
 * Builds a dropdown menu body from a key-to-label map, emitting items in the map's iteration
 * order; an empty map yields no items.
 */
package com.calnovo.app.profile.preferences.main.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.calnovo.styles.AppTheme

// One menu item per entry; selecting it reports the key and collapses the menu
@Suppress("FunctionName")
internal fun DropdownItemsContent(
    items: Map<out Any, String>,
    onChange: (value: Any) -> Unit,
    expanded: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    items.forEach { (value, label) ->
        DropdownMenuItem(
            onClick = {
                onChange(value)
                expanded.value = false
            }
        ) {
            // Only the label is displayed, and the key passed to onChange is typed Any, so callers
            // have to cast it back.
            Text(
                text = label,
                style = AppTheme.typography.body1
            )
        }
    }
}
