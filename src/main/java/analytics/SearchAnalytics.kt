/*
 * Reports the search screen, each submitted query and clicks on category cards, articles and
 * publications in the results. Results clicks carry the item's position and the query, so a click
 * can be matched to its search.
 */
package analytics

import javax.inject.Inject

class SearchAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    /**
     * The screen class is "Search" and the screen name "ScreenSearch".
     */
    fun trackSearchScreen() = analytics.trackScreenView(ParamSearch, ScreenSearch)

    /**
     * The query text is sent as typed, under Query.
     */
    fun trackSearchQuery(query: String) = analytics.trackAction(ActionSearch, mapOf(ParamQuery to query))

    /**
     * The category id is sent as its decimal string, e.g. 7 gives CategoryId="7".
     */
    fun trackCategoryCardClick(category: Int) =
        analytics.logClick(ClickSearchCategory, mapOf(ParamCategoryId to category.toString()))

    /**
     * Position goes out as a decimal string beside the query that produced the list.
     */
    fun trackArticleClick(position: Int, query: String) =
        analytics.logClick(ClickSearchArticle, mapOf(ParamPosition to position.toString(), ParamQuery to query))

    fun trackPublicationClick(position: Int, query: String) =
        analytics.logClick(ClickSearchPublication, mapOf(ParamPosition to position.toString(), ParamQuery to query))

    companion object {
        const val ScreenSearch = "ScreenSearch"
        const val ActionSearch = "ActionSearch"
        const val ClickSearchCategory = "ClickSearchCategory"
        const val ClickSearchArticle = "ClickSearchArticle"
        const val ClickSearchPublication = "ClickSearchPublication"
        const val ParamSearch = "Search"
        const val ParamQuery = "Query"
        const val ParamCategoryId = "CategoryId"
        const val ParamPosition = "Position"
    }
}
