/*
 * Shows the reader's help as a scrolling Compose screen inside a fragment. The fragment's view is
 * a themed Compose entry point that hosts HowToNavigateScreen, and that screen lists the view
 * model's help texts under a title.
 */
package com.calnovo.app.profile.support.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.R
import com.calnovo.app.base.presentation.fragment.BaseFragment
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel
import com.calnovo.styles.AppTheme
import com.calnovo.styles.ThemeComposeEntryPoint
import dagger.hilt.android.AndroidEntryPoint

/** The reader's help, opened from Support and from the PDF reader's info icon. */
@AndroidEntryPoint
class HowToNavigateFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ThemeComposeEntryPoint { HowToNavigateScreen() }
}

/**
 * viewModel() with no arguments takes the view model from the nearest owner, here the hosting
 * fragment, so it outlives recompositions and configuration changes.
 */
@Composable
fun HowToNavigateScreen(vm: HowToNavigateViewModel = viewModel()) {
    // verticalScroll comes before padding, so the padding scrolls with the content; an empty help
    // list leaves only the title.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(text = stringResource(R.string.title_activity_howto), style = AppTheme.typography.title)
        vm.help.forEach { Text(text = it, style = AppTheme.typography.body1) }
    }
}
