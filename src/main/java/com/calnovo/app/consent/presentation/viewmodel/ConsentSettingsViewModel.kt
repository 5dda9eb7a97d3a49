/*
 * Keeps an editable copy of the interactor's consent sections in a state flow. The settings
 * switches read and change that copy, and save hands the whole list back to the interactor.
 */
package com.calnovo.app.consent.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.calnovo.app.base.navigator.ExternalLinksNavigator
import com.calnovo.app.consent.domain.interactor.ConsentInteractor
import com.calnovo.app.consent.domain.model.ConsentCategory
import consent.ConsentSection
import consentnavigation.ConsentNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The consent settings: one switch per section, saved together. Always-active sections can't be
 * switched off.
 */
class ConsentSettingsViewModel @Inject constructor(
    private val consentInteractor: ConsentInteractor,
    consentNavigator: ConsentNavigator,
    externalLinksNavigator: ExternalLinksNavigator,
) : ViewModel() {

    /**
     * Loaded once at construction. Edits live only in this flow until save.
     */
    private val _sections = MutableStateFlow(consentInteractor.getConsentSections())
    val sections: StateFlow<List<ConsentSection>> = _sections

    /**
     * Only the matching section that is not always active is copied with the new state. For
     * example, switching Analytics off replaces just the Analytics entry and leaves every other
     * entry as it was. update retries if the list changes concurrently.
     */
    fun onSectionChanged(category: ConsentCategory, state: Boolean) = _sections.update { sections ->
        sections.map { if (it.category == category && !it.isAlwaysActive) it.copy(state = state) else it }
    }

    fun save() = consentInteractor.saveCurrentConsent(_sections.value)
}
