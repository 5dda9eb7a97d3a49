/*
 * Composable screens of the More tab, each a Column that starts with a top bar. MoreScreen and
 * MorePreferencesScreen pass the caller's navigation lambdas to the view model's click handlers
 * rather than invoking them themselves. The three leaf screens set a section title above a
 * preferences or support screen whose view model comes from hiltViewModel().
 */
package com.calnovo.app.more.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.calnovo.app.R
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.more.presentation.components.MoreSectionTopBar
import com.calnovo.app.more.presentation.components.MoreTopBar
import com.calnovo.app.more.presentation.viewmodel.MorePreferencesViewModel
import com.calnovo.app.more.presentation.viewmodel.MoreViewModel
import com.calnovo.app.profile.main.presentation.components.ProfileItemRow
import com.calnovo.app.profile.preferences.display.presentation.DisplayPreferencesScreen
import com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesScreen
import com.calnovo.app.profile.support.presentation.SupportScreen

/**
 * The More tab's first screen: preferences, support and about open inside the tab; cover art and
 * merchandise open in the browser.
 */
@Composable
internal fun MoreScreen(
    onReaderSettings: () -> Unit,
    onSupport: () -> Unit,
    onAbout: () -> Unit,
    vm: MoreViewModel = hiltViewModel(),
) = Column {
    MoreTopBar()
    // The navigation callback goes to the view model with the click, so any work the view model
    // does around it stays in one place.
    ProfileItemRow(stringResource(R.string.profile_preferences), onClick = { vm.onPreferencesClick(onReaderSettings) })
    ProfileItemRow(stringResource(R.string.profile_support), onClick = { vm.onSupportClick(onSupport) })
    ProfileItemRow(stringResource(R.string.profile_about), onClick = { vm.onAboutClick(onAbout) })
    // These rows use method references and give the view model no navigation callback.
    ProfileItemRow(stringResource(R.string.more_cover_art), onClick = vm::onCoverArtClick)
    ProfileItemRow(stringResource(R.string.more_merch), onClick = vm::onMerchClick)
}

@Composable
internal fun MorePreferencesScreen(
    onReaderClick: () -> Unit,
    onDisplayClick: () -> Unit,
    vm: MorePreferencesViewModel = hiltViewModel(),
) = Column {
    // Same layout as the leaf screens below: a section top bar, then the rows.
    MoreSectionTopBar(mainTitle = stringResource(R.string.profile_preferences))
    ProfileItemRow(stringResource(R.string.profile_preferences_reader), onClick = { vm.onReaderClick(onReaderClick) })
    ProfileItemRow(stringResource(R.string.profile_preferences_display), onClick = { vm.onDisplayClick(onDisplayClick) })
}

@Composable
internal fun MorePreferencesReaderScreen() = Column {
    MoreSectionTopBar(mainTitle = stringResource(R.string.profile_preferences_reader))
    // hiltViewModel() resolves the view model from the nearest ViewModelStoreOwner, so it lives as
    // long as that owner.
    ReaderPreferencesScreen(hiltViewModel())
}

@Composable
internal fun MorePreferencesDisplayScreen(windowSize: WindowSize) = Column {
    MoreSectionTopBar(mainTitle = stringResource(R.string.profile_preferences_display))
    // windowSize is passed through unchanged; this wrapper does not read it.
    DisplayPreferencesScreen(windowSize, hiltViewModel())
}

@Composable
internal fun MoreSupportScreen(windowSize: WindowSize) = Column {
    MoreSectionTopBar(mainTitle = stringResource(R.string.profile_support))
    SupportScreen(windowSize, hiltViewModel())
}
