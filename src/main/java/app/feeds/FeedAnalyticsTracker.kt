/*
 * Sends feed analytics events: opening a category tab with its name, and opening an article with
 * both its category name and its title as parameters.
 */
package app.feeds

import analytics.Analytics
import javax.inject.Inject

internal class FeedAnalyticsTracker @Inject constructor(
    private val analytics: Analytics
) {

    fun trackOpenCategoryTab(category: String) {
        analytics.trackEvent("ActionOpenCategoryTab", mapOf("CategoryName" to category))
    }

    fun trackOpenFeedsArticle(category: String, title: String) {
        analytics.trackEvent("ActionOpenFeedsArticle", mapOf("CategoryName" to category, "ArticleName" to title))
    }
}
