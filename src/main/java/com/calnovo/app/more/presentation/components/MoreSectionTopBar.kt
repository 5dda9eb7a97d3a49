/*
 * Toolbar for More sub-sections with a centered title; its back button forwards to the ambient
 * back-press dispatcher and does nothing when no dispatcher owner is provided.
 */
package com.calnovo.app.more.presentation.components

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import com.calnovo.app.base.presentation.components.ToolbarWithBack

@Composable
fun MoreSectionTopBar(
    mainTitle: String
) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current

    ToolbarWithBack(
        centeredTitle = mainTitle,
        onBackButtonClicked = {
            backDispatcher?.onBackPressedDispatcher?.onBackPressed()
        }
    )
}
