/*
 * Keeps the per-category consent choices in SharedPreferences, along with a completed flag and the
 * last shown consent version. A StateFlow mirrors the choices. It is filled lazily from the stored
 * values on first access, and only saveConsents and clearConsents push later changes into it.
 */
package com.calnovo.app.consent.data

import android.content.SharedPreferences
import com.calnovo.app.consent.domain.model.ConsentCategory
import consent.ConsentSection
import consent.ConsentState
import preferences.removePreferences
import preferences.setPreferenceBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class ConsentRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {

    companion object {
        private const val KEY_HAS_COMPLETED_APP_CONSENT = "has_completed_appconsent"
        private const val KEY_APP_CONSENT_VERSION = "app_consent_version"
    }

    private fun getPreferenceKey(category: ConsentCategory) = "appconsent_${category.key}"

    private val mutableConsentsFlow: MutableStateFlow<List<ConsentState>> by lazy {
        MutableStateFlow(getConsents())
    }

    fun getConsentsFlow(): Flow<List<ConsentState>> = mutableConsentsFlow

    fun setHasCompletedAppConsent(value: Boolean) {
        sharedPreferences.setPreferenceBoolean(KEY_HAS_COMPLETED_APP_CONSENT, value)
    }

    fun hasAcceptedAppConsent(): Boolean {
        return sharedPreferences.getBoolean(KEY_HAS_COMPLETED_APP_CONSENT, false)
    }

    fun saveAppConsentVersion(version: String) {
        sharedPreferences.edit().putString(KEY_APP_CONSENT_VERSION, version).apply()
    }

    fun getAppConsentVersion(): String {
        // Returns an empty string when no version has been saved, which AppConsentInteractor
        // treats the same as a missing configured version.
        return sharedPreferences.getString(KEY_APP_CONSENT_VERSION, "") ?: ""
    }

    fun getConsents(): List<ConsentState> {
        // Categories with no stored key are skipped, so the list is empty before the first save;
        // the order follows ConsentCategory.entries.
        return ConsentCategory.entries.mapNotNull { category ->
            val key = getPreferenceKey(category)
            if (sharedPreferences.contains(key)) {
                ConsentState(
                    category = category,
                    state = sharedPreferences.getBoolean(key, false)
                )
            } else {
                null
            }
        }
    }

    private fun saveConsent(consent: ConsentSection) {
        sharedPreferences.edit()
            .putBoolean(getPreferenceKey(consent.category), consent.state)
            .apply()
    }

    fun saveConsents(consents: List<ConsentSection>) {
        consents.forEach(::saveConsent)
        // The flow is set to exactly the given list and is not merged with stored values, so
        // categories absent from the list drop out of the flow while their preferences stay.
        mutableConsentsFlow.value = consents.map {
            ConsentState(
                category = it.category,
                state = it.state
            )
        }
    }

    fun clearConsents() {
        val keys = ConsentCategory.entries.map { getPreferenceKey(it) }.toTypedArray()
        sharedPreferences.removePreferences(*keys)
        // Flow entries are kept and switched to false, whereas getConsents afterwards returns an
        // empty list because the keys have been removed.
        mutableConsentsFlow.update { it.map { state -> state.copy(state = false) } }
    }
}
