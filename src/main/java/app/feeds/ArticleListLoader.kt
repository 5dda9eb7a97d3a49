/*
 * Loads feed categories by handing the whole work to the injected ArticleParser.
 */
package app.feeds

import feed.FeedCategory
import javax.inject.Inject

internal class ArticleListLoader @Inject constructor(
    private val parser: ArticleParser
) {

    suspend fun loadArticles(): List<FeedCategory> {
        return parser.parse()
    }

}
