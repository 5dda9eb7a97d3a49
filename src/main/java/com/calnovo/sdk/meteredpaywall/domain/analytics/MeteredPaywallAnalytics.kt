/*
 * Sends one analytics event each time the banner is tapped.
 */
package com.calnovo.sdk.meteredpaywall.domain.analytics

import analytics.Analytics
import com.calnovo.sdk.story.presentation.StoryViewItem

/** Records taps on the metered paywall banner of a locked story. */
class MeteredPaywallAnalytics(private val analytics: Analytics) {

    /**
     * The ids go as strings, and the source screen is always the article counter call to action.
     */
    fun trackBannerClick(story: StoryViewItem) = analytics.trackEvent(
        CLICK_CTA,
        mapOf(
            PARAM_PUBLICATION_ID to story.publicationId.toString(),
            PARAM_ISSUE_ID to story.issueId.toString(),
            PARAM_ARTICLE_ID to story.storyId.toString(),
            PARAM_SOURCE_SCREEN to SOURCE_ARTICLE_COUNTER_CTA
        )
    )

    /**
     * These names are sent as they stand, so renaming one changes what analytics records.
     */
    private companion object {
        const val CLICK_CTA = "ClickCta"
        const val PARAM_PUBLICATION_ID = "PublicationId"
        const val PARAM_ISSUE_ID = "IssueId"
        const val PARAM_ARTICLE_ID = "ArticleId"
        const val PARAM_SOURCE_SCREEN = "SourceScreen"
        const val SOURCE_ARTICLE_COUNTER_CTA = "ArticleCounterCta"
    }
}
