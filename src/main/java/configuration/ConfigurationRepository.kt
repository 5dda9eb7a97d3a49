/*
 * Declares the settings the app reads: feature flags, content ids and lists, sharing, purchases,
 * the review prompt and consent.
 */
package configuration

/**
 * The app's build-time settings and feature flags.
 */
interface ConfigurationRepository {
    // Features
    fun isAnalyticsConsentRequired(): Boolean
    fun isAuth0Enabled(): Boolean
    fun isGigyaEnabled(): Boolean
    fun getFhApiKey(): String
    fun isBookmarkEnabled(): Boolean
    fun isConversionBoxEnabled(): Boolean
    fun isDarkModeEnabled(): Boolean
    fun isNotificationPermissionRequestEnabled(): Boolean
    fun isPdfModeEnabled(): Boolean
    fun isTextModeEnabled(): Boolean
    fun isSavedArticlesEnabled(): Boolean
    fun isTutorialEnabled(): Boolean
    fun isCategoriesEnabled(): Boolean
    /**
     * Declared apart from isCategoriesEnabled; AppConfiguration gives both the same value.
     */
    fun shouldShowCategories(): Boolean
    fun isEmailNotificationsEnabled(): Boolean
    fun isRecommendationsEnabled(): Boolean
    fun isTrialEnabled(): Boolean
    fun hasExternalUrl(): Boolean
    fun hasContactUsUrl(): Boolean
    fun hasMultipleTabs(): Boolean
    fun getCheckoutExpiredInfo(): Boolean

    /** True when the app sells the all-you-can-read access bundle. */
    fun isAycrEnabled(): Boolean

    // Content
    fun getPublicationId(): Int
    fun getCountryId(): Int
    fun getLatestNewsTitle(): String
    fun getTabCodes(): List<String>
    fun searchOptions(): Array<String>
    fun getSortOptionNames(): List<String>
    fun getYoutubePlaylistId(): String

    /**
     * The reading modes ("pdf", "html") in order of preference; the first is the default.
     */
    fun getDefaultReadingModes(): List<String>
    /**
     * In AppConfiguration, this holds the same list as getDefaultReadingModes.
     */
    val readingModes: List<String>

    // Sharing
    fun isShareStoryLinkEnabled(): Boolean
    fun isShareLinkRestricted(): Boolean
    fun getShareLink(): String

    // Purchases
    fun purchaseFlowType(): Int
    fun billingKey(): String
    fun billingEmail(): String

    // Play Store review prompt
    fun isPlayStoreReviewFeatureEnabled(): Boolean
    /**
     * In AppConfiguration, this is true only while isPlayStoreReviewFeatureEnabled is also true.
     */
    fun isPlayStoreReviewActive(): Boolean
    fun getPlayStoreReviewIntervalDays(): Int
    fun getPlayStoreReviewMinCount(): Int

    // Consent; sections are numbered from 1
    fun getIsAppConsentEnabled(): Boolean
    fun getAppConsentVersion(): String?
    fun getCookiePolicyUrl(): String?
    fun getPrivacyPolicyUrl(): String?
    fun getSectionsCount(): Int
    /**
     * A valid sectionNumber runs from 1 to getSectionsCount; AppConfiguration throws outside that
     * range.
     */
    fun getCategoryKey(sectionNumber: Int): String
    fun getIsRequired(sectionNumber: Int): Boolean
    fun getIsAlwaysActive(sectionNumber: Int): Boolean
    /**
     * An empty list means the section names no technologies.
     */
    fun getTechnologiesKeys(sectionNumber: Int): List<String>
}
