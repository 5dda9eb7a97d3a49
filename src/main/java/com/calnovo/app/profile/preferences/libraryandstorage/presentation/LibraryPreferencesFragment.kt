/*
 * Shows the library preferences screen: a sort-order dropdown, an automatic-download switch and a
 * row that opens the sync-library screen, all bound to LibraryPreferencesViewModel. The dropdown's
 * labels and ids come ready-made from the view model, so this composable only wires state and
 * handlers to rows.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.base.presentation.fragment.BaseFragment
import androidx.hilt.navigation.compose.hiltViewModel
import com.calnovo.app.R
import com.calnovo.app.profile.main.presentation.components.ProfileItemRow
import com.calnovo.app.profile.preferences.main.presentation.components.DropdownPreferenceItemRow
import com.calnovo.app.profile.preferences.main.presentation.components.SwitchPreferenceItemRow
import com.calnovo.styles.ThemeComposeEntryPoint
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LibraryPreferencesFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ThemeComposeEntryPoint { LibraryPreferencesScreen(hiltViewModel()) }
}

@Composable
fun LibraryPreferencesScreen(vm: LibraryPreferencesViewModel) = Column {
    // options is keyed by each sort option's value, and selectedOptionId is the saved sort's
    // value, so the selection and the map share the same int ids. The id the row returns goes
    // straight to onSortSelected.
    DropdownPreferenceItemRow(
        title = stringResource(R.string.profile_preferences_library_sort_title),
        description = stringResource(R.string.profile_preferences_library_sort_description),
        options = vm.sortLabels,
        selectedOptionId = vm.sort,
        onSelectionChange = vm::onSortSelected,
    )
    SwitchPreferenceItemRow(
        title = stringResource(R.string.profile_preferences_library_auto_download_title),
        description = stringResource(R.string.profile_preferences_library_auto_download_description),
        state = vm.automaticDownload,
        onStateChange = vm::onAutomaticDownloadChange,
    )
    // This row only navigates; the sync itself starts when the sync-library screen opens.
    ProfileItemRow(stringResource(R.string.profile_preferences_library_sync_title), onClick = vm::onSyncLibraryClick)
}
