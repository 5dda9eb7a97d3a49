/*
 * Material 3 bottom-sheet building blocks: a modal sheet whose width depends on the window size, a
 * header row with an optional subtitle and reset action, and a tappable radio row. BottomSheet
 * runs the caller's column content inside the sheet, and the header and radio rows are built to
 * sit in that content, each filling the width with 20dp side padding.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calnovo.app.R
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.styles.AppTheme

/**
 * A modal sheet rising from the bottom. It spans the window's width up to
 * [windowSizeClassForFullScreen]; on larger windows it keeps the sheet's standard width.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    windowSize: WindowSize,
    onDismissRequest: () -> Unit,
    windowSizeClassForFullScreen: WindowSize = WindowSize.Compact,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The sizes are compared by WindowSize's own ordering. With the default Compact, a Compact
    // window gets Dp.Infinity and the sheet spans the full width, while any size ordered after
    // Compact is capped at the standard sheet width.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetMaxWidth = if (windowSize <= windowSizeClassForFullScreen) Dp.Infinity else BottomSheetDefaults.SheetMaxWidth,
        containerColor = AppTheme.colors.surface,
        content = content,
    )
}

/**
 * The sheet's title, with a second line when [message] is given and a reset action when
 * [onAction] is given.
 */
@Composable
fun BottomSheetHeader(title: String, message: String? = null, onAction: (() -> Unit)? = null) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text column all the width the reset button leaves, which pushes the
        // button to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
            if (message != null) {
                Text(text = message, style = AppTheme.typography.body, color = AppTheme.colors.textSecondary)
            }
        }
        // The button exists only for a non-null onAction, and its label always comes from the
        // reset string.
        if (onAction != null) {
            TextButton(onClick = onAction) { Text(stringResource(R.string.reset), color = AppTheme.colors.primary) }
        }
    }
}

@Composable
fun BottomSheetRadioButton(title: String, selected: Boolean, onClick: () -> Unit) {
    // The whole row is clickable with the same callback as the radio button, so a tap on the title
    // selects just as a tap on the circle does.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = title, modifier = Modifier.weight(1f), style = AppTheme.typography.body1, color = AppTheme.colors.textPrimary)
        RadioButton(
            selected = selected,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(selectedColor = AppTheme.colors.primary),
        )
    }
}
