/*
 * Shows the download preferences screen, with a switch for downloading over mobile data and a
 * dropdown for when downloads are auto-deleted. Both rows read Compose state from
 * DownloadPreferencesViewModel and send changes to its handlers, which save each change and then
 * update that state. The dropdown works in integer ids, so AutoDeleteMode values are passed as
 * their ordinals and mapped back on selection.
 */
package com.calnovo.app.profile.preferences.download.presentation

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
import com.calnovo.app.profile.preferences.main.presentation.components.DropdownPreferenceItemRow
import com.calnovo.app.profile.preferences.main.presentation.components.SwitchPreferenceItemRow
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.styles.ThemeComposeEntryPoint
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DownloadPreferencesFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ThemeComposeEntryPoint { DownloadPreferencesScreen(hiltViewModel()) }
}

@Composable
fun DownloadPreferencesScreen(vm: DownloadPreferencesViewModel) = Column {
    SwitchPreferenceItemRow(
        title = stringResource(R.string.profile_preferences_download_cellular_title),
        description = stringResource(R.string.profile_preferences_download_cellular_description),
        state = vm.downloadUsingCellular,
        onStateChange = vm::onDownloadUsingCellularChange,
    )
    // Keys are the modes' own ordinals, so the current mode's ordinal selects its label and any
    // returned id indexes AutoDeleteMode.entries back to the same mode, whatever order the enum
    // declares.
    val labels = mapOf(
        AutoDeleteMode.NEVER.ordinal to stringResource(R.string.auto_delete_never),
        AutoDeleteMode.AFTER_ONE_WEEK.ordinal to stringResource(R.string.auto_delete_after_one_week),
        AutoDeleteMode.AFTER_ONE_MONTH.ordinal to stringResource(R.string.auto_delete_after_one_month),
    )
    DropdownPreferenceItemRow(
        title = stringResource(R.string.profile_preferences_download_auto_delete_title),
        description = stringResource(R.string.profile_preferences_download_auto_delete_description),
        options = labels,
        selectedOptionId = vm.autoDeleteMode.ordinal,
        onSelectionChange = { vm.onAutoDeleteModeSelected(AutoDeleteMode.entries[it]) },
    )
}
