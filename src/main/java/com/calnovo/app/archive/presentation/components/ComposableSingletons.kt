/*
 * Holds three composable lambdas as properties of a single object, so each one is created once and
 * the same instance is reused wherever it is passed.
 */
package com.calnovo.app.archive.presentation.components

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.styles.AppTheme
import resources.StringResources

// Composable content shared by the archive top bars.
internal object ComposableSingletons {
    /**
     * Colour and text style are read from AppTheme when the lambda is composed.
     */
    internal val archiveTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(StringResources.tab_title_archive),
            color = AppTheme.colors.onBackground,
            style = AppTheme.typography.titleLarge,
        )
    }

    /**
     * A null contentDescription marks the icon as decorative for accessibility services.
     */
    internal val searchIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = null,
            tint = AppTheme.colors.iconTint,
        )
    }

    /**
     * No tint is given, so Icon's default tint applies.
     */
    internal val backArrowIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = stringResource(StringResources.a11y_back_button_search),
        )
    }
}
