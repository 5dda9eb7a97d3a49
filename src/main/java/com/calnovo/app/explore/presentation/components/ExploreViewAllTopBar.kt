package com.calnovo.app.explore.presentation.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R

// Back navigation icon of the "view all" top bar.
internal val exploreViewAllBackIcon: @Composable () -> Unit = {
    Icon(Icons.Default.ArrowBack, stringResource(R.string.a11y_back_button_search))
}
