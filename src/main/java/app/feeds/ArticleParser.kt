/*
 * Contract for suspending sources that produce the feed category list.
 */
package app.feeds

import feed.FeedCategory

internal interface ArticleParser {

    suspend fun parse(): List<FeedCategory>

}
