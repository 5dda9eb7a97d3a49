/*
 * Keeps the Video tab's top-bar title as a stored composable lambda, drawn in the theme's title
 * colour and typography.
 */
package com.calnovo.multicontent.presentation.view.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.styles.AppTheme
import resources.R

/**
 * Being an object, it gives every caller, such as VideoTopText, the same lambda instance.
 */
object VideoTopBarLabels {
    /**
     * Title text of the video top bar.
     */
    val titleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.tab_title_video),
            color = AppTheme.colors.titleText,
            style = AppTheme.typography.title
        )
    }
}
