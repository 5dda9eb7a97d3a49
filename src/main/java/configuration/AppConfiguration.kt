/*
 * Answers every ConfigurationRepository query by reading a resource at call time, with nothing
 * cached, so each call goes through Resources again. Four private helpers read booleans, integers,
 * strings and string arrays. The consent queries read parallel string arrays at the position of a
 * section number that starts at 1.
 */
package configuration

import android.content.res.Resources
import config.R

/**
 * The configuration read from the app's resources (`res/values/configuration.xml`).
 */
class AppConfiguration(private val resources: Resources) : ConfigurationRepository {

    /**
     * Each helper throws Resources.NotFoundException when the id has no value for the current
     * configuration.
     */
    private fun flag(id: Int) = resources.getBoolean(id)
    private fun number(id: Int) = resources.getInteger(id)
    private fun text(id: Int) = resources.getString(id)
    private fun list(id: Int) = resources.getStringArray(id).toList()

    override fun isAnalyticsConsentRequired() = flag(R.bool.config_analytics_consent_required)
    override fun isAuth0Enabled() = flag(R.bool.config_auth0_enabled)
    override fun isGigyaEnabled() = flag(R.bool.config_gigya_enabled)
    override fun getFhApiKey() = text(R.string.config_fh_api_key)
    override fun isBookmarkEnabled() = flag(R.bool.config_bookmark_enabled)
    override fun isConversionBoxEnabled() = flag(R.bool.config_conversion_box_enabled)
    override fun isDarkModeEnabled() = flag(R.bool.config_dark_mode_enabled)
    override fun isNotificationPermissionRequestEnabled() = flag(R.bool.config_notification_permission_request_enabled)
    override fun isPdfModeEnabled() = flag(R.bool.config_pdf_mode_enabled)
    override fun isTextModeEnabled() = flag(R.bool.config_text_mode_enabled)
    override fun isSavedArticlesEnabled() = flag(R.bool.config_saved_articles_enabled)
    override fun isTutorialEnabled() = flag(R.bool.config_tutorial_enabled)
    override fun isCategoriesEnabled() = flag(R.bool.config_categories_enabled)
    /**
     * Has no rule of its own: it follows the categories flag exactly.
     */
    override fun shouldShowCategories() = isCategoriesEnabled()
    override fun isEmailNotificationsEnabled() = flag(R.bool.config_email_notifications_enabled)
    override fun isRecommendationsEnabled() = flag(R.bool.config_recommendations_enabled)
    override fun isTrialEnabled() = flag(R.bool.config_trial_enabled)
    override fun hasExternalUrl() = flag(R.bool.config_has_external_url)
    override fun hasContactUsUrl() = flag(R.bool.config_has_contact_us_url)
    override fun hasMultipleTabs() = flag(R.bool.config_library_multiple_tabs)
    override fun getCheckoutExpiredInfo() = flag(R.bool.config_checkout_expired_info)
    override fun isAycrEnabled() = flag(R.bool.config_aycr_enabled)

    override fun getPublicationId() = number(R.integer.config_publication_id)
    override fun getCountryId() = number(R.integer.config_country_id)
    override fun getLatestNewsTitle() = text(R.string.config_latest_news_title)
    override fun getTabCodes() = list(R.array.config_explore_tab_codes)
    /**
     * Unlike the other array readers, this one returns the raw array, since the interface declares
     * Array<String> here.
     */
    override fun searchOptions(): Array<String> = resources.getStringArray(R.array.config_search_options)
    override fun getSortOptionNames() = list(R.array.config_library_sort_options)
    override fun getYoutubePlaylistId() = text(R.string.config_youtube_playlist_id)
    override fun getDefaultReadingModes() = list(R.array.config_reading_modes)
    /**
     * Rebuilt on each access from the same resource as getDefaultReadingModes, so the two always
     * hold equal lists.
     */
    override val readingModes get() = getDefaultReadingModes()

    override fun isShareStoryLinkEnabled() = flag(R.bool.config_share_story_link_enabled)
    override fun isShareLinkRestricted() = flag(R.bool.config_share_link_restricted)
    override fun getShareLink() = text(R.string.config_share_link)

    override fun purchaseFlowType() = number(R.integer.config_purchase_flow_type)
    override fun billingKey() = text(R.string.config_billing_key)
    override fun billingEmail() = text(R.string.config_billing_email)

    override fun isPlayStoreReviewFeatureEnabled() = flag(R.bool.config_play_store_review_enabled)

    /**
     * The prompt is counted and shown only while the feature is on and it is switched on for users.
     */
    override fun isPlayStoreReviewActive() =
        isPlayStoreReviewFeatureEnabled() && flag(R.bool.config_play_store_review_active)
    /**
     * Read as plain integers with no range check, so zero or negative values pass through
     * unchanged.
     */
    override fun getPlayStoreReviewIntervalDays() = number(R.integer.config_play_store_review_interval_days)
    override fun getPlayStoreReviewMinCount() = number(R.integer.config_play_store_review_min_count)

    override fun getIsAppConsentEnabled() = flag(R.bool.config_app_consent_enabled)
    /**
     * getString does not return null for an existing id, so these nullable results come back
     * non-null here, and a missing id throws instead.
     */
    override fun getAppConsentVersion(): String? = text(R.string.config_app_consent_version)
    override fun getCookiePolicyUrl(): String? = text(R.string.config_cookie_policy_url)
    override fun getPrivacyPolicyUrl(): String? = text(R.string.config_privacy_policy_url)
    /**
     * The count is the length of the categories array. The required, always-active and
     * technologies arrays are read at the same positions, so each needs at least that many
     * entries. For example, with 3 categories, section 3 reads index 2 of every array.
     */
    override fun getSectionsCount() = resources.getStringArray(R.array.config_consent_categories).size
    override fun getCategoryKey(sectionNumber: Int) = section(R.array.config_consent_categories, sectionNumber)
    /**
     * toBoolean gives true only for "true" in any letter case. Any other entry, for example "yes"
     * or an empty one, gives false.
     */
    override fun getIsRequired(sectionNumber: Int) =
        section(R.array.config_consent_required, sectionNumber).toBoolean()
    override fun getIsAlwaysActive(sectionNumber: Int) =
        section(R.array.config_consent_always_active, sectionNumber).toBoolean()

    /**
     * Each section lists its technologies comma-separated; an empty entry has none.
     */
    override fun getTechnologiesKeys(sectionNumber: Int) =
        section(R.array.config_consent_technologies, sectionNumber).split(',').map(String::trim).filter(String::isNotEmpty)

    /**
     * sectionNumber starts at 1, so section 1 reads index 0. A value of 0, or one above the array
     * length, throws ArrayIndexOutOfBoundsException.
     */
    private fun section(arrayId: Int, sectionNumber: Int) = resources.getStringArray(arrayId)[sectionNumber - 1]
}
