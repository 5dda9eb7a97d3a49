/*
 * Sends the issue's table-of-contents screen view and each article click from it, both through
 * Analytics. Ids are turned into decimal strings, and both records use the same PublicationId and
 * IssueId keys.
 */
package analytics

import javax.inject.Inject

/** The table of contents of an issue: its screen and the stories opened from it. */
class TocAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    /**
     * "ScreenIssueTOC" is both screen class and name; e.g. (3, 41) sends PublicationId="3",
     * IssueId="41".
     */
    fun trackScreen(publicationId: Int, issueId: Int) = analytics.trackScreenView(
        ScreenToc, ScreenToc, mapOf(ParamPublicationId to publicationId.toString(), ParamIssueId to issueId.toString())
    )

    /**
     * The publication and issue sent here are the article's own, passed in by the caller. The
     * unique article id, click type and source screen go out unchanged as strings.
     */
    fun trackClick(
        articlePublicationId: Int,
        articleIssueId: Int,
        articleId: Int,
        uniqueArticleId: String,
        clickType: String,
        sourceScreen: String,
    ) = analytics.logClick(
        ClickTocArticle,
        mapOf(
            ParamPublicationId to articlePublicationId.toString(), ParamIssueId to articleIssueId.toString(),
            ParamArticleId to articleId.toString(), ParamUniqueArticleId to uniqueArticleId,
            ParamClickType to clickType, ParamSourceScreen to sourceScreen,
        )
    )

    companion object {
        const val ScreenToc = "ScreenIssueTOC"
        const val ClickTocArticle = "ClickTocArticle"
        const val ParamPublicationId = "PublicationId"
        const val ParamIssueId = "IssueId"
        const val ParamArticleId = "ArticleId"
        const val ParamUniqueArticleId = "UniqueArticleId"
        const val ParamClickType = "ClickType"
        const val ParamSourceScreen = "SourceScreen"
    }
}
