/*
 * Draws the consent page as one scrolling column whose middle switches between two modes held in
 * saved state. The first mode offers accept all, reject all and a way into settings. The second
 * lists one switch per section from the settings view model, followed by a save button. Accept,
 * reject and save each call their view model before onSaved, so the choice is handed over before
 * the caller navigates. Each policy link appears only when the main view model has a URL for it.
 */
package com.calnovo.app.consent.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnovo.app.R
import com.calnovo.app.consent.domain.model.ConsentCategory
import com.calnovo.app.consent.presentation.viewmodel.ConsentMainViewModel
import com.calnovo.app.consent.presentation.viewmodel.ConsentSettingsViewModel

/**
 * The consent screen: accept or reject all, or choose per section in the settings; [onSaved]
 * follows each saved choice.
 */
@Composable
fun ConsentScreen(main: ConsentMainViewModel, settings: ConsentSettingsViewModel, onSaved: () -> Unit) {
    // rememberSaveable keeps the settings mode through rotation and process recreation. Nothing
    // here sets it back to false, so settings can only be left by saving.
    var showSettings by rememberSaveable { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.consent_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.consent_text))
        if (showSettings) {
            // collectAsState redraws the switches each time onSectionChanged replaces the list.
            val sections by settings.sections.collectAsState()
            sections.forEach { section ->
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(section.category.label()), modifier = Modifier.weight(1f))
                    // Always-active sections get a disabled switch. onSectionChanged ignores them
                    // as well, so their state cannot change even if it is called.
                    Switch(
                        checked = section.state,
                        onCheckedChange = { settings.onSectionChanged(section.category, it) },
                        enabled = !section.isAlwaysActive,
                    )
                }
            }
            // The edited list is handed to the interactor before onSaved runs.
            Button(onClick = { settings.save(); onSaved() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.consent_save))
            }
        } else {
            // Accept and reject fetch the interactor's sections afresh. They do not use the
            // settings list, whose edits this mode cannot reach.
            Button(onClick = { main.acceptAll(); onSaved() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.consent_accept_all))
            }
            OutlinedButton(onClick = { main.rejectAll(); onSaved() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.consent_reject_all))
            }
            OutlinedButton(onClick = { showSettings = true }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.consent_settings))
            }
        }
        // A null URL hides its link. Both links open through the same openPolicy.
        main.cookiePolicyUrl?.let { url ->
            TextButton(onClick = { main.openPolicy(url) }) { Text(stringResource(R.string.consent_cookie_policy)) }
        }
        main.privacyPolicyUrl?.let { url ->
            TextButton(onClick = { main.openPolicy(url) }) { Text(stringResource(R.string.consent_privacy_policy)) }
        }
    }
}

/**
 * The when covers every enum entry, so a new category fails to compile until it is given a label.
 */
private fun ConsentCategory.label() = when (this) {
    ConsentCategory.Essential -> R.string.consent_category_essential
    ConsentCategory.Analytics -> R.string.consent_category_analytics
    ConsentCategory.Personalization -> R.string.consent_category_personalization
}
