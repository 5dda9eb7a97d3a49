/*
 * Shows the reader preferences as a Compose column with one switch row and one dropdown row,
 * hosted by a Hilt fragment. The fragment builds its view from the shared content lambda. The
 * screen reads its state from the view model and passes each user change back to it.
 */
package com.calnovo.app.profile.preferences.reader.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import com.calnovo.app.base.presentation.fragment.BaseFragment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel

import com.calnovo.app.R
import com.calnovo.app.profile.preferences.main.presentation.components.DropdownPreferenceItemRow
import com.calnovo.app.profile.preferences.main.presentation.components.SwitchPreferenceItemRow
import com.calnovo.styles.ThemeComposeEntryPoint
import dagger.hilt.android.AndroidEntryPoint

// Composable content showing the reader preferences screen with its default view model
internal val readerPreferencesContent: @Composable () -> Unit = { ReaderPreferencesScreen() }

/**
 * The default viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
 * recompositions reuse it. with(vm) lets the rows read its state and reference its handlers
 * directly.
 */
@Suppress("ComposableParamOrder")
@Composable
internal fun ReaderPreferencesScreen(
    vm: ReaderPreferencesViewModel = viewModel()
) = with(vm) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A toggle goes to the view model, which saves the value before updating the state this
        // switch reads.
        SwitchPreferenceItemRow(
            title = stringResource(id = R.string.profile_preferences_reader_thumbnail_title),
            description = stringResource(id = R.string.profile_preferences_peader_thumbnail_description),
            state = thumbnailNavigation,
            onStateChange = ::onThumbnailNavigationChange
        )
        // Option keys are the ReadMode values from readModeOptions, and selectedOptionId is the
        // stored mode compared against them.
        DropdownPreferenceItemRow(
            title = stringResource(id = R.string.profile_preferences_reader_reading_mode_title),
            description = stringResource(id = R.string.profile_preferences_reader_reading_mode_description),
            options = readModeOptions,
            selectedOptionId = readMode,
            onSelectionChange = ::onReadModeOptionSelected
        )
    }
}

@AndroidEntryPoint
class ReaderPreferencesFragment : BaseFragment() {
    /**
     * The view is ThemeComposeEntryPoint wrapped around the shared content. The inflater,
     * container and saved state are not used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ThemeComposeEntryPoint { readerPreferencesContent() }
}
