/*
 * Turns configured consent sections and the user's stored choices into ConsentSection objects,
 * applies them to analytics trackers and persists them through ConsentRepository. Sections are
 * read from configuration by number, from one to the configured count, each with its category,
 * flags and technologies. Each takes the stored state when present. Saving also marks consent as
 * completed, which is what later lets applySavedConsent and hasPersonalizationConsent read the
 * stored choices.
 */
package com.calnovo.app.consent.domain.interactor

import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import configuration.ConfigurationRepository
import com.calnovo.app.consent.data.ConsentRepository
import com.calnovo.app.consent.domain.model.ConsentCategory
import consent.ConsentSection
import com.calnovo.app.consent.domain.model.ConsentTechnology
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class ConsentInteractor @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val consentRepository: ConsentRepository,
    private val analyticsTrackerManager: AnalyticsTrackerManager
) {

    fun saveCurrentConsent(sections: List<ConsentSection>) {
        // Trackers are switched before the choices are stored, and the completed flag is set last.
        applyToTrackers(sections)
        consentRepository.saveConsents(sections)
        consentRepository.setHasCompletedAppConsent(true)
    }

    /**
     * At start: the choices saved on the consent screen switch the trackers again, which start
     * opted in. Nothing is switched while consent is off or not completed.
     */
    fun applySavedConsent() {
        if (configurationRepository.getIsAppConsentEnabled() && consentRepository.hasAcceptedAppConsent()) {
            applyToTrackers(getConsentSections())
        }
    }

    private fun applyToTrackers(sections: List<ConsentSection>) {
        // Every technology in a section receives that section's state; a technology listed in two
        // sections ends with the state of the later one.
        sections
            .map { it.technologies to it.state }
            .forEach { (technologies, consent) ->
                technologies.forEach { technology ->
                    val trackerName = when (technology) {
                        ConsentTechnology.Localytics -> AnalyticsTrackerManager.TrackerName.Localytics
                        ConsentTechnology.Snowplow -> AnalyticsTrackerManager.TrackerName.Snowplow
                        ConsentTechnology.FirebaseAnalytics -> AnalyticsTrackerManager.TrackerName.FirebaseAnalytics
                        ConsentTechnology.FirebaseCrashlytics -> AnalyticsTrackerManager.TrackerName.FirebaseCrashlytics
                    }
                    analyticsTrackerManager.setOptedIn(trackerName, consent)
                }
            }
    }

    fun acceptAll(sections: List<ConsentSection>) {
        saveCurrentConsent(sections.map { it.copy(state = true) })
    }

    fun rejectAll(sections: List<ConsentSection>) {
        // Only always-active sections stay on; a section that is required but not always active is
        // switched off here.
        saveCurrentConsent(sections.map { it.copy(state = it.isAlwaysActive) })
    }

    /**
     * An empty URL from configuration is returned as null.
     */
    fun getCookiePolicyUrl(): String? = configurationRepository.getCookiePolicyUrl()?.ifEmpty { null }
    fun getPrivacyPolicyUrl(): String? = configurationRepository.getPrivacyPolicyUrl()?.ifEmpty { null }

    fun getConsentSections(): List<ConsentSection> {
        val totalSections = configurationRepository.getSectionsCount()
        val currentUserConsent = consentRepository.getConsents()
        // A count of zero or less gives an empty range and no sections.
        return (1..totalSections).map { sectionNumber ->
            val category = ConsentCategory.fromString(
                configurationRepository.getCategoryKey(sectionNumber)
            )
            val isRequired = configurationRepository.getIsRequired(sectionNumber)
            val isAlwaysActive = configurationRepository.getIsAlwaysActive(sectionNumber)
            val technologies = configurationRepository.getTechnologiesKeys(sectionNumber)
                .map { ConsentTechnology.fromString(it) }
            val consentForThisSection = currentUserConsent.find { it.category == category }
            // With no stored choice, the state defaults to isRequired || isAlwaysActive; for
            // example, a required but not always-active section with nothing saved starts on.
            ConsentSection(
                category = category,
                isRequired = isRequired,
                isAlwaysActive = isAlwaysActive,
                technologies = technologies,
                state = consentForThisSection?.state ?: (isRequired || isAlwaysActive)
            )
        }
    }

    // Personalization is assumed allowed unless app consent is enabled and has been completed.
    fun hasPersonalizationConsent(): Boolean {
        if (configurationRepository.getIsAppConsentEnabled() &&
            consentRepository.hasAcceptedAppConsent()
        ) {
            // Once consent is completed, a missing Personalization entry counts as refused.
            return consentRepository.getConsents()
                .any {
                    it.category == ConsentCategory.Personalization &&
                            it.state
                }
        }
        return true
    }

    fun hasPersonalizationConsentFlow(): Flow<Boolean> {
        // The enabled check runs once, when the flow is built. Unlike hasPersonalizationConsent,
        // completion is not checked, and a missing Personalization entry counts as granted.
        if (!configurationRepository.getIsAppConsentEnabled()) {
            return flowOf(true)
        }
        return consentRepository.getConsentsFlow()
            .map { consents ->
                consents.find { it.category == ConsentCategory.Personalization }?.state ?: true
            }
            .distinctUntilChanged()
    }

    /**
     * Gives the keys of granted categories joined by "|", or an empty string when none are
     * granted.
     */
    fun getConsentsForAnalytics(): String =
        consentRepository.getConsents()
            .filter { it.state }
            .joinToString("|") { it.category.key }
}
