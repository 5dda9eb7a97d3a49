/*
 * Three R.string IDs held as Ints; their text comes only from Resources.
 */
package articles

import com.calnovo.app.R

object AnalyticsStrings {
    val an_param_article_id = R.string.an_param_article_id
    val an_param_article_name = R.string.an_param_article_name
    val an_param_unique_story_id = R.string.an_param_unique_story_id
}
