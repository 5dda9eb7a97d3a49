/*
 * Holds the reader SDK's feature switches, its starting reading settings and the app's callbacks,
 * all set through Builder. Each setter changes the builder and returns it for chaining. build
 * copies the builder's current values into read-only properties. trackScreen merges the global
 * analytics parameters with the caller's and passes the result to every added tracker.
 */
package com.calnovo.sdk

import android.app.Application
import android.content.Context
import app.tracking.AnalyticsTracker
import com.calnovo.analytics.data.configuration.AnalyticsConfiguration
import com.calnovo.app.article.domain.SavedArticlesListener
import com.calnovo.sdk.article.presentation.ArticleSwipeListener
import com.calnovo.sdk.base.domain.model.StoryInformation
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import share.ShareListener

/**
 * What the app turns on in the reader and the actions it hands to it. The reading settings are the
 * starting values; the app changes them later through CalnovoProPreferences.
 */
class CalnovoConfiguration private constructor(builder: Builder) {
    /**
     * Each property reads the builder once, at construction, so later builder calls do not change
     * a configuration that is already built.
     */
    val application: Application = builder.application
    val isBookmarkEnabled = builder.bookmarks
    val isNotificationsEnabled = builder.notifications
    val isTtsEnabled = builder.tts
    val allowMobileDataDownloads = builder.mobileDataDownloads
    val isThumbnailsNavigationEnabled = builder.thumbnailsNavigation
    val defaultReaderMode = builder.readerMode
    val themeProvider = builder.themeProvider
    val defaultAutoDeleteMode = builder.autoDeleteMode
    val isPdfModeEnabled = builder.pdfMode
    val isTextModeEnabled = builder.textMode
    val shareListener = builder.shareListener
    val conversionBoxListener = builder.conversionBoxListener
    val paywallConversionButtonAction = builder.paywallConversionButtonAction
    val meteredPaywallBannerAction = builder.meteredPaywallBannerAction
    val articleSwipeListener = builder.articleSwipeListener
    val savedArticleListener = builder.savedArticleListener
    /**
     * Copied with toList, so trackers added to the builder after build are not seen here.
     */
    val trackers: List<AnalyticsTracker> = builder.trackers.toList()

    /** Records one of the reader's screens to each tracker the app added, with the app's global parameters. */
    fun trackScreen(screenName: String, params: Map<String, String?>) {
        // With Map plus, the right side wins: a key in params overrides the same key from
        // AnalyticsConfiguration. For example, the global map {lang=en} plus {lang=es, id=7} gives
        // {lang=es, id=7}.
        val all = AnalyticsConfiguration.toMap() + params
        // The screen name fills both name arguments of trackScreen. With no trackers added,
        // nothing is recorded.
        trackers.forEach { it.trackScreen(screenName, screenName, all) }
    }

    /**
     * Declared as a fun interface, so a Kotlin lambda can be passed wherever this listener is
     * expected.
     */
    fun interface ConversionBoxListener {
        fun onConversionBoxClick(context: Context, story: StoryInformation, readMode: Boolean)
    }

    /**
     * The application is taken up front because it is required; every other setting has a default
     * below.
     */
    class Builder(internal val application: Application) {
        /**
         * Defaults: bookmarks, notifications, thumbnail navigation, and both PDF and text modes
         * start on; text to speech and mobile data downloads start off.
         */
        internal var bookmarks = true
        internal var notifications = true
        internal var tts = false
        internal var mobileDataDownloads = false
        internal var thumbnailsNavigation = true
        /**
         * Unless set otherwise, the reader opens in PDF mode with the light theme and never auto
         * deletes issues.
         */
        internal var readerMode = ReadMode.PDF
        internal var themeProvider: () -> ReaderTheme = { ReaderTheme.LIGHT }
        internal var autoDeleteMode = AutoDeleteMode.NEVER
        internal var pdfMode = true
        internal var textMode = true
        /**
         * The listeners and actions stay null until one of the setters below supplies them.
         */
        internal var shareListener: ShareListener? = null
        internal var conversionBoxListener: ConversionBoxListener? = null
        internal var paywallConversionButtonAction: ((Context, StoryInformation) -> Unit)? = null
        internal var meteredPaywallBannerAction: ((Context, Int, Int) -> Unit)? = null
        internal var articleSwipeListener: ArticleSwipeListener? = null
        internal var savedArticleListener: SavedArticlesListener? = null
        /**
         * The list only grows, since addTracker appends and nothing here removes. A tracker added
         * twice is called twice.
         */
        internal val trackers = mutableListOf<AnalyticsTracker>()

        fun enableBookmark(enabled: Boolean) = apply { bookmarks = enabled }
        fun enableNotifications(enabled: Boolean) = apply { notifications = enabled }
        fun enableTTS(enabled: Boolean) = apply { tts = enabled }
        fun allowMobileDataDownloads(allowed: Boolean) = apply { mobileDataDownloads = allowed }
        fun enableThumbnailsNavigation(enabled: Boolean) = apply { thumbnailsNavigation = enabled }
        fun setDefaultReaderMode(mode: ReadMode) = apply { readerMode = mode }

        /** Asked each time the reader opens, so a theme changed later still applies. */
        fun setDefaultThemeProvider(provider: () -> ReaderTheme) = apply { themeProvider = provider }
        fun setDefaultAutoDeleteMode(mode: AutoDeleteMode) = apply { autoDeleteMode = mode }
        fun enablePdfMode(enabled: Boolean) = apply { pdfMode = enabled }
        fun enableTextMode(enabled: Boolean) = apply { textMode = enabled }

        /** Null leaves story sharing off. */
        fun enableShareStoryLink(listener: ShareListener?) = apply { shareListener = listener }

        /** Null leaves the conversion box off. */
        fun enableConversionBoxAction(listener: ConversionBoxListener?) = apply { conversionBoxListener = listener }
        /**
         * Unlike the listener setters above, this one takes a non-null action, so once set, the
         * action cannot be cleared through the builder.
         */
        fun enablePaywallConversionButtonAction(action: (Context, StoryInformation) -> Unit) =
            apply { paywallConversionButtonAction = action }

        /** The action gets the publication id, then the issue id. */
        fun enableMeteredPaywallBannerAction(action: (Context, Int, Int) -> Unit) =
            apply { meteredPaywallBannerAction = action }
        fun setArticleSwipeListener(listener: ArticleSwipeListener) = apply { articleSwipeListener = listener }
        fun setSavedArticleListener(listener: SavedArticlesListener) = apply { savedArticleListener = listener }
        /**
         * Trackers are appended in call order, and trackScreen calls them in that same order.
         */
        fun addTracker(tracker: AnalyticsTracker) = apply { trackers += tracker }

        /**
         * Can be called more than once. Each call makes a new configuration from the builder's
         * current values, with its own copy of the tracker list.
         */
        fun build() = CalnovoConfiguration(this)
    }
}
