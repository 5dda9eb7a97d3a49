/*
 * Tests the consent rules of ConsentInteractor and AppConsentInteractor over real
 * SharedPreferences and a hand-written configuration. Both interactors share one
 * ConsentRepository, so the choices one writes change what the other decides. The tests check when
 * the consent screen must show, how sections take their stored or default state, how a new version
 * clears choices, and how granted categories switch analytics services and appear in tracked
 * events. A global consent provider is cleared after each test.
 */
package com.calnovo.app.consent

import analytics.Analytics
import analyticsdata.CalnovoAnalyticsRepositoryImpl
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.tracking.LogAnalyticsTracker
import com.calnovo.analytics.data.configuration.AnalyticsConfiguration
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.app.consent.data.ConsentRepository
import com.calnovo.app.consent.domain.interactor.AppConsentInteractor
import com.calnovo.app.consent.domain.interactor.ConsentInteractor
import com.calnovo.app.consent.domain.model.ConsentCategory
import com.calnovo.app.consent.domain.model.ConsentTechnology
import configuration.ConfigurationRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ConsentTest {

    /**
     * One configured section: its category key, its flags and the technology keys it covers.
     */
    private class Section(val key: String, val required: Boolean, val alwaysActive: Boolean, val technologies: List<String>)

    // The configuration members consent reads; any other member fails the test.
    private class Configuration(
        var enabled: Boolean = true,
        var version: String? = "v1",
        val sections: List<Section> = listOf(
            Section("essential", true, true, listOf("FirebaseCrashlytics")),
            Section("analytics", false, false, listOf("FirebaseAnalytics", "Snowplow", "Localytics")),
            Section("personalization", false, false, emptyList()),
        ),
    ) : ConfigurationRepository by unsupported() {
        override fun getIsAppConsentEnabled() = enabled
        override fun getAppConsentVersion() = version
        override fun getCookiePolicyUrl() = ""
        override fun getPrivacyPolicyUrl() = "https://example.org/privacy"
        override fun getSectionsCount() = sections.size
        /**
         * Section numbers start at 1, so section 1 reads sections[0].
         */
        override fun getCategoryKey(sectionNumber: Int) = sections[sectionNumber - 1].key
        override fun getIsRequired(sectionNumber: Int) = sections[sectionNumber - 1].required
        override fun getIsAlwaysActive(sectionNumber: Int) = sections[sectionNumber - 1].alwaysActive
        override fun getTechnologiesKeys(sectionNumber: Int) = sections[sectionNumber - 1].technologies
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = app.getSharedPreferences("consent", Context.MODE_PRIVATE)
    private val configuration = Configuration()
    private val repository = ConsentRepository(preferences)
    private val trackerManager = AnalyticsTrackerManager()
    private val consent = ConsentInteractor(configuration, repository, trackerManager)
    private val appConsent = AppConsentInteractor(configuration, repository)

    @After
    fun tearDown() {
        // This provider is global. Clearing it stops one test's provider from reaching later
        // tests.
        AnalyticsConfiguration.consentChoiceProvider = null
    }

    @Test
    fun theConsentScreenShowsUntilTheCurrentVersionIsCompleted() {
        // With fresh preferences and consent enabled, no version has been completed yet, so the
        // screen must show.
        assertTrue(appConsent.shouldShowAppConsent())

        appConsent.updateShownAppConsentVersion()
        consent.acceptAll(consent.getConsentSections())
        // Recording "v1" as shown and completing it hides the screen.
        assertFalse(appConsent.shouldShowAppConsent())

        // "V1" still counts as the completed "v1", so the version check ignores case. "v2" does
        // not match, and disabling consent hides the screen whatever the version.
        configuration.version = "V1"
        assertFalse(appConsent.shouldShowAppConsent())
        configuration.version = "v2"
        assertTrue(appConsent.shouldShowAppConsent())
        configuration.enabled = false
        assertFalse(appConsent.shouldShowAppConsent())
    }

    @Test
    fun showingANewVersionClearsTheChoices() {
        consent.acceptAll(consent.getConsentSections())
        configuration.version = "v2"

        // Recording a new version stores it, resets the completed flag and removes every
        // "appconsent_" choice, so the screen shows again.
        appConsent.updateShownAppConsentVersion()

        assertEquals("v2", preferences.getString("app_consent_version", null))
        assertFalse(preferences.getBoolean("has_completed_appconsent", true))
        assertFalse(preferences.all.keys.any { it.startsWith("appconsent_") })
        assertTrue(appConsent.shouldShowAppConsent())
    }

    @Test
    fun rejectingAllKeepsAlwaysActiveSectionsAndSwitchesTheServices() {
        // Rejecting everything still keeps the always-active essential section on and marks
        // consent completed.
        consent.rejectAll(consent.getConsentSections())

        assertTrue(preferences.getBoolean("has_completed_appconsent", false))
        assertTrue(preferences.getBoolean("appconsent_essential", false))
        assertFalse(preferences.getBoolean("appconsent_analytics", true))
        CalnovoAnalyticsRepositoryImpl(app).track("ClickMerch")
        // Each logged line starts with its service name before the ":". Only FirebaseCrashlytics,
        // the essential section's technology, may still receive the event.
        val services = ShadowLog.getLogsForTag(LogAnalyticsTracker.TAG).map { it.msg.substringBefore(":") }
        assertEquals(listOf("FirebaseCrashlytics"), services)
    }

    @Test
    fun sectionsTakeTheStoredChoiceElseTheirDefault() {
        val defaults = consent.getConsentSections()
        // The defaults are true only for the always-active essential section and false for the
        // other two.
        assertEquals(listOf(true, false, false), defaults.map { it.state })
        // Technology keys become ConsentTechnology values in their configured order.
        assertEquals(listOf(ConsentTechnology.FirebaseAnalytics, ConsentTechnology.Snowplow, ConsentTechnology.Localytics), defaults[1].technologies)

        // Saves only personalization as on, and essential as off.
        consent.saveCurrentConsent(defaults.map { it.copy(state = it.category == ConsentCategory.Personalization) })

        // Stored choices win over defaults, even essential's: [false, false, true].
        assertEquals(listOf(false, false, true), consent.getConsentSections().map { it.state })
    }

    @Test
    fun aBlankPolicyLinkCountsAsNone() {
        // getCookiePolicyUrl returns "" in the configuration, which the interactor reports as
        // null.
        assertNull(consent.getCookiePolicyUrl())
        assertEquals("https://example.org/privacy", consent.getPrivacyPolicyUrl())
    }

    @Test
    fun personalizationIsAllowedUntilConsentIsCompletedWithoutIt() = runBlocking {
        // Before consent is completed, personalization counts as allowed.
        assertTrue(consent.hasPersonalizationConsent())

        // Saving the defaults completes consent with personalization off.
        consent.saveCurrentConsent(consent.getConsentSections())

        assertFalse(consent.hasPersonalizationConsent())
        assertFalse(consent.hasPersonalizationConsentFlow().first())
        consent.acceptAll(consent.getConsentSections())
        assertTrue(consent.hasPersonalizationConsentFlow().first())
        // With consent disabled, personalization is allowed again despite the stored refusal.
        configuration.enabled = false
        assertTrue(consent.hasPersonalizationConsent())
    }

    @Test
    fun theGrantedCategoriesAreSentWithAnalytics() {
        // Grants every category except analytics.
        consent.saveCurrentConsent(consent.getConsentSections().map { it.copy(state = it.category != ConsentCategory.Analytics) })
        Analytics.setConsentProvider(consent::getConsentsForAnalytics)

        CalnovoAnalyticsRepositoryImpl(app).track("ClickMerch")

        // The granted category keys are joined with "|" in section order:
        // "essential|personalization".
        assertEquals("essential|personalization", consent.getConsentsForAnalytics())
        // single() also asserts that the event produced exactly one logged record.
        val record = ShadowLog.getLogsForTag(LogAnalyticsTracker.TAG).single().msg
        assertTrue(record, record.contains("privacySettings=essential|personalization"))
    }

    private companion object {
        /**
         * A dynamic proxy whose every method throws UnsupportedOperationException naming the
         * method. Configuration delegates to it, so any member it does not override fails the
         * test.
         */
        fun unsupported() = Proxy.newProxyInstance(
            ConfigurationRepository::class.java.classLoader,
            arrayOf(ConfigurationRepository::class.java),
        ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as ConfigurationRepository
    }
}
