/*
 * Decides whether the consent screen must be shown and resets stored consent when a new version is
 * presented. The screen is needed when consent is enabled in configuration and either it was never
 * completed or the stored version differs from the configured one.
 */
package com.calnovo.app.consent.domain.interactor

import configuration.ConfigurationRepository
import com.calnovo.app.consent.data.ConsentRepository
import javax.inject.Inject

class AppConsentInteractor @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val consentRepository: ConsentRepository
) {

    fun shouldShowAppConsent(): Boolean {
        return hasAppConsent() && (!hasAcceptedAppConsent() || hasDifferentAppConsentVersion())
    }

    private fun hasDifferentAppConsentVersion(): Boolean {
        // Both versions are lowercased and empty becomes null, so "V2" matches "v2", and an empty
        // stored value matches a missing configured one.
        val storedConsent = consentRepository.getAppConsentVersion()
            .ifEmpty { null }
            ?.lowercase()
        val currentConsent = configurationRepository.getAppConsentVersion()
            .orEmpty()
            .ifEmpty { null }
            ?.lowercase()
        return storedConsent != currentConsent
    }

    fun hasAcceptedAppConsent(): Boolean = consentRepository.hasAcceptedAppConsent()

    fun updateShownAppConsentVersion() {
        if (hasAppConsent()) {
            val currentVersion = configurationRepository.getAppConsentVersion().orEmpty()
            // Marks consent as incomplete, records the version now shown and clears the
            // per-category choices, so the user starts again from defaults.
            with(consentRepository) {
                setHasCompletedAppConsent(false)
                saveAppConsentVersion(currentVersion)
                clearConsents()
            }
        }
    }

    fun hasAppConsent(): Boolean = configurationRepository.getIsAppConsentEnabled()
}
