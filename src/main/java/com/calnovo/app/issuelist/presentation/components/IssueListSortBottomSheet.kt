/*
 * Shows a bottom sheet of radio buttons for picking a sort option and reports the pick to the
 * caller before closing. Each option pairs a string resource id for its label with the value
 * passed back. Tapping a row updates local selection state, which redraws the buttons and triggers
 * a flow collected in a launched effect that calls onSelection and then onDismissRequest.
 */
package com.calnovo.app.issuelist.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import resources.StringResources
import com.calnovo.app.base.presentation.components.BottomSheet
import com.calnovo.app.base.presentation.components.BottomSheetHeader
import com.calnovo.app.base.presentation.components.BottomSheetRadioButton
import com.calnovo.app.base.presentation.util.WindowSize
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onEach

@Composable
internal fun IssueListSortBottomSheet(
    windowSize: WindowSize,
    sortOptions: List<Pair<Int, String>>,
    initialValue: String,
    onSelection: (String) -> Unit,
    onDismissRequest: () -> Unit
) {
    // Seeded once from initialValue; remember has no keys, so a later initialValue does not reset
    // it.
    var selection by remember { mutableStateOf(initialValue) }

    LaunchedEffect(Unit) {
        // snapshotFlow with drop(1) skips the initial value and reacts only to later
        // changes of the selection.
        snapshotFlow { selection }
            .drop(1)
            .onEach {
                // The short pause lets the newly checked button draw before the sheet closes.
                delay(300L)
                // Reads the current state rather than the emitted value, so an option tapped
                // during the pause is the one reported.
                onSelection(selection)
                onDismissRequest()
            }
            .collect()
    }

    BottomSheet(
        windowSize = windowSize,
        onDismissRequest = onDismissRequest
    ) {
        Column {
            BottomSheetHeader(title = stringResource(StringResources.issue_list_sort_title))

            Column(
                modifier = Modifier
                    .padding(vertical = 16.dp)
            ) {
                sortOptions.forEach {
                    val value = it.second
                    val title = stringResource(it.first)
                    // A row is checked when its value, such as "date", equals the selection
                    // exactly.
                    val isSelected = selection == value

                    // Tapping the checked row stores an equal value, so nothing is emitted and the
                    // sheet stays open.
                    BottomSheetRadioButton(
                        title = title,
                        selected = isSelected,
                        onClick = {
                            selection = value
                        }
                    )
                }
            }
        }
    }
}
