/*
 * Configures and starts the reader SDK from app settings, and routes reader callbacks back into
 * the app's screens and analytics. A builder is created lazily and collects feature flags, stored
 * reader preferences, a theme provider and listeners for sharing, conversion boxes, paywall
 * actions, swipes and saved articles. initializeReader builds it and initializes CalnovoPro with
 * API credentials. It then sets the consent provider, the download notification intents and token
 * tracking. Reader callbacks open activities from the application context, and the conversion
 * actions also record a click event with the story's details.
 */
package com.calnovo.app.reader.data

import dagger.Lazy
import analytics.Analytics
import android.app.Application
import android.content.Intent
import android.content.res.Configuration
import articles.AnalyticsStrings
import com.calnovo.app.article.domain.ArticlesSwipeLoadMoreManager
import com.calnovo.app.article.domain.SavedArticlesListener
import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivity
import com.calnovo.app.consent.domain.interactor.ConsentInteractor
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileActivity
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.profile.preferences.display.domain.DisplayThemeOptions
import com.calnovo.sdk.R
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.token.data.TokenDataProvider
import com.calnovo.token.data.TokenEventListener
import common.IdRes
import resources.StringResources
import configuration.ConfigurationRepository
import defaults.ReaderDefaults
import display.DisplayPreferencesInteractor
import extensions.toUrl
import model.Issue
import javax.inject.Inject
import paywall.PaywallType
import paywall.PaywallTypeResolver
import app.reader.sdk.ReaderPreferences
import app.reader.sdk.ReaderSdk
import resources.ResourcesRepository
import search.SearchStringRes
import share.ShareListener
import sharing.BranchIoRepository
import app.tracking.AnalyticsTracker
import user.UserManagerRepository
import zenith.ProjectConstants
import zenith.ZenithStrings

/**
 * Apart from the lazy builder, the class keeps no mutable state of its own. consentInteractor and
 * tokenCallback are dagger Lazy, so their instances are obtained only when get() is first reached.
 */
class CalnovoReaderInitializationRepositoryImpl @Inject constructor(
    private val application: Application,
    private val userManagerRepository: UserManagerRepository,
    private val readerConfigurationRepository: ReaderPreferences,
    private val configurationRepository: ConfigurationRepository,
    private val resources: ResourcesRepository,
    private val sharingRepositoryInteractor: BranchIoRepository,
    private val articleSwipeListener: ArticlesSwipeLoadMoreManager,
    private val savedArticlesListener: SavedArticlesListener,
    private val displayPreferencesInteractor: DisplayPreferencesInteractor,
    private val consentInteractor: Lazy<ConsentInteractor>,
    private val tokenCallback: Lazy<TokenEventListener>
) : ReaderSdk {

    /**
     * The builder is created once, on first access from either addAnalyticTracker or
     * initializeReader. Flags and stored preferences are passed as values read at that moment, so
     * later changes to them do not alter what the builder holds. The theme provider lambda is the
     * exception, because it reads its inputs each time it runs.
     */
    override val readerConfiguration: CalnovoConfiguration.Builder
            by lazy {
                CalnovoConfiguration.Builder(application)
                    .enableBookmark(configurationRepository.isBookmarkEnabled())
                    .enableNotifications(true)
                    .enableTTS(true)
                    .allowMobileDataDownloads(
                        readerConfigurationRepository.canDownloadUsingCellular()
                    )
                    .enableThumbnailsNavigation(
                        readerConfigurationRepository.shouldEnableThumbnailNavigation()
                    )
                    .setDefaultReaderMode(
                        readerConfigurationRepository.defaultReadingModeForReaderSDK
                    )
                    .setDefaultThemeProvider {
                        // The user's display choice is read on every provider call, so a changed
                        // display preference affects the next theme request.
                        when (displayPreferencesInteractor.getDisplayOptions()) {
                            DisplayThemeOptions.SYSTEM -> {
                                // Example: with SYSTEM chosen and the device in night mode, uiMode
                                // masked with UI_MODE_NIGHT_MASK equals UI_MODE_NIGHT_YES, giving
                                // DARK. UI_MODE_NIGHT_NO or an undefined night mode falls through
                                // to LIGHT.
                                when (application.resources.configuration.uiMode and
                                    Configuration.UI_MODE_NIGHT_MASK
                                ) {
                                    Configuration.UI_MODE_NIGHT_YES -> ReaderTheme.DARK
                                    else -> ReaderTheme.LIGHT
                                }
                            }
                            DisplayThemeOptions.LIGHT -> ReaderTheme.LIGHT
                            DisplayThemeOptions.DARK -> ReaderTheme.DARK
                        }
                    }
                    .setDefaultAutoDeleteMode(readerConfigurationRepository.autoDeleteMode)
                    .enablePdfMode(configurationRepository.isPdfModeEnabled())
                    .enableTextMode(configurationRepository.isTextModeEnabled())
                    .enableShareStoryLink(getShareArticleListener())
                    .enableConversionBoxAction(getConversionBoxAction())
                    .enablePaywallConversionButtonAction { _, story ->
                        startMagazineProfileFromConvertBox(
                            story.issueId,
                            story.publicationId,
                            false
                        )
                        // Paywall button taps open the issue profile without the reader, so
                        // openReader is false and paywall is true. The event therefore reports the
                        // issue profile as its destination screen.
                        trackClickCTAArticleReader(
                            story.publicationId,
                            story.issueId,
                            story.id,
                            story.uniqueStoryId,
                            story.title,
                            story.publicationName,
                            resources.getString(StringResources.an_screen_article_reader),
                            openReader = false,
                            paywall = true,
                            featuredArticle = false
                        )
                    }
                    .enableMeteredPaywallBannerAction { _, publicationId, issueId ->
                        if (!userManagerRepository.isUserLogged()) {
                            // Anonymous users are sent to the welcome authentication screen, and
                            // the paywall type is resolved only for logged-in users.
                            startAuthPage()
                        } else {
                            // A new resolver reads the current configuration on every tap. Metered
                            // opens the issue profile tagged with the article-counter source, and
                            // Aycr opens the subscription page. Unlike the conversion actions,
                            // this path records no click event.
                            val paywallType = PaywallTypeResolver()
                                .resolve(configurationRepository)
                            when (paywallType) {
                                is PaywallType.Metered ->
                                    startMagazineProfileFromMeteredPaywallConvertBox(
                                        issueId, publicationId
                                    )
                                is PaywallType.Aycr ->
                                    startAycrSubscriptionPage(issueId, publicationId)
                            }
                        }
                    }
                    .setArticleSwipeListener(articleSwipeListener)
                    .apply {
                        // The saved-article listener is registered only when the feature is
                        // enabled; otherwise the builder gets none.
                        if (configurationRepository.isSavedArticlesEnabled()) {
                            setSavedArticleListener(savedArticlesListener)
                        }
                    }
            }

    override fun addAnalyticTracker(tracker: AnalyticsTracker) {
        // Reading readerConfiguration here creates the builder if it does not exist yet. A call
        // before initializeReader therefore causes the preference values to be read at this point.
        readerConfiguration.addTracker(tracker)
    }

    override fun initializeReader() {
        // Credentials and the newsstand id are gathered now, then passed to CalnovoPro.initialize
        // together with the built configuration and the reader defaults.
        val calnovoApiConfiguration = getCalnovoApiConfiguration()
        val configuration = readerConfiguration.build()
        CalnovoPro.initialize(
            application,
            calnovoApiConfiguration,
            configuration,
            ReaderDefaults.create()
        )

        // The consent provider is installed only when configuration requires consent. Because
        // get() sits inside the lambda, ConsentInteractor is not obtained until Analytics first
        // invokes the provider.
        if (configurationRepository.isAnalyticsConsentRequired()) {
            Analytics.setConsentProvider {
                consentInteractor.get().getConsentsForAnalytics()
            }
        }
        // Calls CalnovoPro.sdk(), so this block has to run after CalnovoPro.initialize above. Each
        // libraryIntent access builds a new Intent.
        CalnovoPro.sdk().engine.setDownloadCompletedPendingIntent(libraryIntent)
        CalnovoPro.sdk().engine.setDownloadErrorPendingIntent(libraryIntent)
        CalnovoPro.sdk().engine.setDownloadProgressPendingIntent(libraryIntent)
        // Only the paused-on-mobile-data state points to the profile screen; every other download
        // state here opens the library intent.
        CalnovoPro.sdk().engine.setDownloadPausedMobileDataPendingIntent(profileIntent)
        CalnovoPro.sdk().engine.setDownloadPausedNoInternetPendingIntent(libraryIntent)
        // The token listener is taken from the dagger Lazy here. The tracking id passes through
        // toUrl before it is handed over.
        TokenDataProvider.setTokenEventListener(tokenCallback.get())
        TokenDataProvider.setTrackingId(resources.getString(ZenithStrings.tracking_id).toUrl())
    }

    /**
     * Calls CalnovoPro.sdk(), so call it only after initializeReader.
     */
    override fun setThankYouCallbackAction(
        action: (CalnovoProPreferences.IssueViewIdentifier) -> Unit
    ) {
        // The button is registered with the archive label and the archived confirmation text. The
        // wrapping lambda forwards the identifier of the tapped issue to action.
        CalnovoPro.sdk().preferences
            .setThankYouForReadingButtonAction(
                StringResources.archive_this_issue,
                { action(it) },
                StringResources.archived_successfully
            )
    }

    /**
     * Returns null when the conversion box is disabled, so the builder gets no listener. When it
     * is enabled, readMode decides both whether the issue profile opens the reader and which
     * destination the click event reports. paywall is reported as false, and the featured flag is
     * taken from the story.
     */
    private fun getConversionBoxAction(): CalnovoConfiguration.ConversionBoxListener? {
        return if (configurationRepository.isConversionBoxEnabled()) {
            CalnovoConfiguration.ConversionBoxListener { _, story, readMode ->
                startMagazineProfileFromConvertBox(
                    story.issueId,
                    story.publicationId,
                    readMode
                )
                trackClickCTAArticleReader(
                    story.publicationId,
                    story.issueId,
                    story.id,
                    story.uniqueStoryId,
                    story.title,
                    story.publicationName,
                    resources.getString(StringResources.an_screen_article_reader),
                    readMode,
                    false,
                    story.isFeaturedArticle
                )
            }
        } else {
            null
        }
    }

    private val libraryIntent: Intent
        get() = Intent(application, HomeActivity::class.java).apply {
            putExtra(TAB_MENU_ID_EXTRA, IdRes.menu_read)
        }

    private val profileIntent: Intent
        get() = Intent(application, ProfileActivity::class.java)

    // Link sharing needs a configured, unrestricted share link; without a share link, text sharing is used.
    private fun getShareArticleListener(): ShareListener? {
        return when {
            // Example: with sharing enabled and a share link set but restricted, the first branch
            // fails. The second also fails because the link is not empty, so null is returned and
            // no share listener is installed.
            configurationRepository.isShareStoryLinkEnabled() &&
                configurationRepository.getShareLink().isNotEmpty() &&
                configurationRepository.isShareLinkRestricted().not() ->
                sharingRepositoryInteractor.getSharingRepository().storyLinkListener()
            configurationRepository.isShareStoryLinkEnabled() &&
                configurationRepository.getShareLink().isEmpty() ->
                sharingRepositoryInteractor.getSharingRepository().storyTextListener()
            else -> null
        }
    }

    /**
     * Builds a new configuration on each call. The client id and secret go through toUrl, while
     * the host string is passed exactly as read.
     */
    private fun getCalnovoApiConfiguration(): CalnovoApiConfiguration {
        return CalnovoApiConfiguration(
            resources.getString(ZenithStrings.zenith_client_id).toUrl(),
            resources.getString(ZenithStrings.zenith_client_secret).toUrl(),
            userManagerRepository.getNewsstandId(),
            resources.getInt(ProjectConstants.zenith_application_id),
            resources.getInt(ProjectConstants.zenith_project_id),
            resources.getString(ZenithStrings.zenith_host)
        )
    }

    /**
     * An activity started from the application context, outside any activity, needs
     * FLAG_ACTIVITY_NEW_TASK, and each launcher in this class sets it.
     */
    private fun startAuthPage() {
        val source = resources.getString(R.string.zsdk_an_value_sourcescreen_article_counter_cta)
        application.startActivity(
            AuthenticationActivity
                .getCallingIntentWelcome(application, source)
                .apply {
                    // This assignment replaces any flags the welcome intent already carried,
                    // whereas the other launchers add to the existing flags.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
        )
    }

    private fun startAycrSubscriptionPage(issueId: Int, publicationId: Int) {
        application.startActivity(
            AycrStartReadingActivity
                .getCallingIntent(application, issueId, publicationId)
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
        )
    }

    /**
     * openReader is false for paywall button taps and follows readMode for conversion boxes.
     */
    private fun startMagazineProfileFromConvertBox(
        issueId: Int,
        publicationId: Int,
        openReader: Boolean
    ) {
        val issue = Issue(issueId, publicationId)
        application.startActivity(
            MagazineProfileActivity.getCallingIntent(
                application,
                issue,
                openReader = openReader
            )
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
        )
    }

    /**
     * Unlike startMagazineProfileFromConvertBox, this passes the article-counter source as origin
     * instead of an openReader value.
     */
    private fun startMagazineProfileFromMeteredPaywallConvertBox(
        issueId: Int,
        publicationId: Int
    ) {
        val issue = Issue(issueId, publicationId)
        val source = resources.getString(R.string.zsdk_an_value_sourcescreen_article_counter_cta)
        application.startActivity(
            MagazineProfileActivity
                .getCallingIntent(
                    application,
                    issue,
                    origin = source
                )
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
        )
    }

    private fun trackClickCTAArticleReader(
        publicationId: Int,
        issueId: Int,
        articleId: Int,
        uniqueStoryId: String,
        articleName: String,
        publicationName: String,
        sourceScreen: String,
        openReader: Boolean,
        paywall: Boolean,
        featuredArticle: Boolean
    ) {
        // The event name and every key are looked up in string resources, and all values are sent
        // as strings. Example: openReader true and paywall false record the issue reader screen as
        // the destination and paywall as "false".
        val props = hashMapOf<String, String>().apply {
            put(resources.getString(StringResources.an_param_publication_id), publicationId.toString())
            put(resources.getString(StringResources.an_param_issue_id), issueId.toString())
            put(resources.getString(AnalyticsStrings.an_param_article_id), articleId.toString())
            put(resources.getString(AnalyticsStrings.an_param_unique_story_id), uniqueStoryId)
            put(resources.getString(AnalyticsStrings.an_param_article_name), articleName)
            put(resources.getString(StringResources.an_param_publication_name), publicationName)
            put(resources.getString(SearchStringRes.an_param_source_screen), sourceScreen)
            if (openReader) {
                put(
                    resources.getString(StringResources.an_param_dest_screen),
                    resources.getString(StringResources.an_screen_issue_reader)
                )
            } else {
                put(
                    resources.getString(StringResources.an_param_dest_screen),
                    resources.getString(StringResources.an_screen_issue_profile)
                )
            }
            put(
                resources.getString(StringResources.an_param_paywall),
                paywall.toString()
            )
            put(
                resources.getString(StringResources.an_param_featured_article),
                featuredArticle.toString()
            )
        }
        Analytics.trackEvent(
            resources.getString(StringResources.an_click_cta),
            props
        )
    }

    companion object {
        private const val TAB_MENU_ID_EXTRA = HomeActivity.EXTRA_MENU_ITEM_ID
    }
}
