/*
 * Shows the About content of the More section: a column, top-aligned and horizontally centred,
 * holding a section top bar over the shared AboutScreen.
 */
package com.calnovo.app.more.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.more.presentation.components.MoreSectionTopBar
import com.calnovo.app.profile.about.main.presentation.AboutScreen
import resources.R

@Composable
@Suppress("FunctionNaming", "FunctionName")
internal fun MoreAboutScreen(
    windowSize: WindowSize
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MoreSectionTopBar(mainTitle = stringResource(R.string.profile_about))

        // hiltViewModel() takes its view model from the current back-stack entry, so the view
        // model lasts as long as the about route stays on the stack.
        AboutScreen(vm = hiltViewModel(), windowSize = windowSize)
    }
}
