/*
 * Settings-list rows drawn with Compose: an on/off switch, one choice of a single-select group,
 * and a drop-down of labelled options. Each row draws the shared title-and-caption column first,
 * weighted to fill the free width, and puts its control at the end. None of them keeps the value:
 * the caller passes the current value in, gets changes through a callback and recomposes the row
 * with the new value.
 */
package com.calnovo.app.profile.preferences.main.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.RadioButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calnovo.styles.AppTheme

@Composable
private fun Labels(title: String, description: String?, modifier: Modifier) = Column(modifier) {
    Text(title, style = AppTheme.typography.bodyLarge, color = AppTheme.colors.textPrimary)
    // A null description adds no caption, so the column is only as tall as the title.
    description?.let { Text(it, style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary) }
}

/**
 * A setting that is on or off. While [disabled] the switch shows its value but can't be changed.
 */
@Composable
fun SwitchPreferenceItemRow(
    title: String,
    description: String,
    state: Boolean,
    disabled: Boolean = false,
    onStateChange: (Boolean) -> Unit,
) = Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
    Labels(title, description, Modifier.weight(1f))
    // While disabled, the switch still shows state but takes no taps, so onStateChange is not
    // called.
    Switch(checked = state, onCheckedChange = onStateChange, enabled = !disabled)
}

/**
 * One choice of a group where one row is selected; tapping the row chooses it.
 */
@Composable
fun CheckeablePreferenceItemRow(label: String, hint: String? = null, selected: Boolean, onItemCheck: () -> Unit) =
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onItemCheck).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Labels(label, hint, Modifier.weight(1f))
        // Both the row and the radio button call onItemCheck, so a tap on either chooses the item;
        // tapping a row that is already selected calls it again.
        RadioButton(selected = selected, onClick = onItemCheck)
    }

/**
 * A setting with several [options] (id to label): the row shows the selected label and opens a
 * menu of all of them.
 */
@Composable
fun DropdownPreferenceItemRow(
    title: String,
    description: String,
    options: Map<Int, String>,
    selectedOptionId: Int,
    onSelectionChange: (Int) -> Unit,
) {
    // Remembered so the menu's open state survives recomposition; it starts closed.
    val expanded = remember { mutableStateOf(false) }
    Box {
        Row(
            Modifier.fillMaxWidth().clickable { expanded.value = true }.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Labels(title, description, Modifier.weight(1f))
            // An id missing from options gives a blank label rather than a failure: with options
            // {1 to "Daily"} and selectedOptionId 2, the lookup returns null and orEmpty blanks
            // it.
            Text(options[selectedOptionId].orEmpty(), style = AppTheme.typography.body, color = AppTheme.colors.link)
        }
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = CollapseDropdownAction(expanded),
            content = DropdownItemsContent(options, { onSelectionChange(it as Int) }, expanded),
        )
    }
}
