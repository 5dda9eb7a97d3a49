/*
 * Shows a bottom sheet with one radio button per sort option and reports the user's pick after a
 * short pause, then closes the sheet. A local selection state starts at the caller's initial
 * value. Tapping a button only updates that state. A single effect watches the state and delivers
 * the new value through onSelection, then calls onDismissRequest. Tapping the option that is
 * already selected does not change the state, so no callback fires.
 */
package com.calnovo.app.library.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnovo.app.R
import com.calnovo.app.base.presentation.components.BottomSheet
import com.calnovo.app.base.presentation.components.BottomSheetHeader
import com.calnovo.app.base.presentation.components.BottomSheetRadioButton
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.library.presentation.model.LibrarySortOption
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onEach

@Composable
fun LibrarySortBottomSheet(
    windowSize: WindowSize,
    sortOptions: List<LibrarySortOption>,
    initialValue: LibrarySortOption,
    onSelection: (LibrarySortOption) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // remember has no keys, so a new initialValue passed in after the first composition is ignored
    // while the sheet stays shown.
    var selection by remember { mutableStateOf(initialValue) }

    // Keyed on Unit, so the collector starts once and survives recompositions. Leaving composition
    // cancels it, which also drops a selection still waiting out its delay.
    LaunchedEffect(Unit) {
        // snapshotFlow emits the current value first, and drop(1) skips it so that initialValue
        // alone never reports a selection.
        snapshotFlow { selection }
            .drop(1)
            .onEach {
                // Only if the value is changed, the delay is reached
                delay(300L)

                // This reads the state at this moment rather than the emitted value, so a tap made
                // during the 300 ms pause is the one reported.
                onSelection(selection)
                // Dismissal comes after onSelection, so the caller receives the value before the
                // sheet is asked to close.
                onDismissRequest()
            }
            .collect()
    }

    // Closing the sheet by any other means goes straight to onDismissRequest and never calls
    // onSelection.
    BottomSheet(windowSize = windowSize, onDismissRequest = onDismissRequest) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                BottomSheetHeader(
                    title = stringResource(R.string.issue_list_sort_title),
                )
                Column(
                    modifier = Modifier
                        .padding(
                            vertical = 16.dp,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The when has no else branch, so it compiles only while these three cases
                    // cover every LibrarySortOption, and a new subtype needs a title here.
                    sortOptions.forEach { item ->
                        BottomSheetRadioButton(
                            title = when (item) {
                                is LibrarySortOption.SortByAlphabetical -> stringResource(R.string.sort_alphabetical)
                                is LibrarySortOption.SortByDateAdded -> stringResource(R.string.sort_date_added)
                                is LibrarySortOption.SortByPublishDate -> stringResource(R.string.sort_publish_date)
                            },
                            selected = selection == item,
                            onClick = {
                                selection = item
                            }
                        )
                    }
                }
            }
    }
}
