/*
 * Turns views and taps on the Shop tab into analytics records. Each method picks one fixed event
 * name from the companion object and builds a map of parameters for it. Screen views go through
 * logScreen with an area and a screen name, taps go through logClick, and opening an article goes
 * through trackAction. Numeric ids and positions are turned into text with toString, while
 * nullable banner fields are passed unchanged.
 */
package storefrontanalytics

import analytics.Analytics
import javax.inject.Inject
import model.Article
import storefrontmodel.Banner

/** The Shop tab's records: its screen and the taps on its banners, categories, issues and articles. */
class StorefrontAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    /**
     * The screen record carries no parameters, only the area and screen names.
     */
    fun trackScreen() = analytics.logScreen(AreaShop, ScreenShop, emptyMap())

    /**
     * The title, target key and type come straight from the banner and may be null, since Banner
     * declares all three nullable.
     */
    fun trackBannerClick(banner: Banner) = analytics.logClick(
        ClickBanner,
        mapOf(ParamTitle to banner.title, ParamTarget to banner.targetKey, ParamListType to banner.type),
    )

    /**
     * Both values are sent as text, so category 12 tapped at position 3 is recorded as CategoryId
     * "12" and Position "3".
     */
    fun trackOnCategoryClicked(categoryCode: Int, position: Int) = analytics.logClick(
        ClickCategory,
        mapOf(ParamCategoryId to categoryCode.toString(), ParamPosition to position.toString()),
    )

    fun trackOnFavoritesClicked() = analytics.logClick(ClickFavorites, emptyMap())

    /**
     * The section code is recorded under ListId and its type under ListType, the same keys the
     * issue and story taps use.
     */
    fun trackViewAllClick(code: String, type: String) =
        analytics.logClick(ClickViewAll, mapOf(ParamListId to code, ParamListType to type))

    /**
     * The location is recorded as ListId rather than under its own key; publication 3, issue 7 at
     * position 0 give "3", "7" and "0".
     */
    fun trackClickIssueItem(
        location: String,
        publicationID: Int,
        issueID: Int,
        position: Int,
        listType: String,
        listTitle: String,
    ) = analytics.logClick(
        ClickIssueItem,
        mapOf(
            ParamListId to location, ParamPublicationId to publicationID.toString(), ParamIssueId to issueID.toString(),
            ParamPosition to position.toString(), ParamListType to listType, ParamTitle to listTitle,
        ),
    )

    /**
     * These are the parameters of an issue tap plus the article id and the unique story id, eight
     * in all.
     */
    fun trackClickStoryItem(
        location: String,
        publicationID: Int,
        issueID: Int,
        articleID: String,
        position: Int,
        listType: String,
        listTitle: String,
        uniqueStoryId: String,
    ) = analytics.logClick(
        ClickStoryItem,
        mapOf(
            ParamListId to location, ParamPublicationId to publicationID.toString(), ParamIssueId to issueID.toString(),
            ParamStoryId to articleID, ParamPosition to position.toString(), ParamListType to listType,
            ParamTitle to listTitle, ParamUniqueStoryId to uniqueStoryId,
        ),
    )

    /**
     * This is recorded as an action rather than a click, and all four ids come from the article
     * itself rather than from the list it sits in.
     */
    fun trackActionOpenExploreArticle(article: Article) = analytics.trackAction(
        ActionOpenArticle,
        mapOf(
            ParamPublicationId to article.publicationId.toString(), ParamIssueId to article.issueId.toString(),
            ParamStoryId to article.articleId, ParamUniqueStoryId to article.uniqueStoryId,
        ),
    )

    /**
     * These strings are the names the collected data carries, so changing one renames that event
     * or parameter in every later record.
     */
    companion object {
        const val AreaShop = "Shop"
        const val ScreenShop = "ScreenShop"
        const val ClickBanner = "ClickShopBanner"
        const val ClickCategory = "ClickShopCategory"
        const val ClickFavorites = "ClickShopFavorites"
        const val ClickViewAll = "ClickShopViewAll"
        const val ClickIssueItem = "ClickShopIssueItem"
        const val ClickStoryItem = "ClickShopStoryItem"
        const val ActionOpenArticle = "ActionOpenShopArticle"
        const val ParamTitle = "Title"
        const val ParamTarget = "Target"
        const val ParamListId = "ListId"
        const val ParamListType = "ListType"
        const val ParamCategoryId = "CategoryId"
        const val ParamPosition = "Position"
        const val ParamPublicationId = "PublicationId"
        const val ParamIssueId = "IssueId"
        const val ParamStoryId = "StoryId"
        const val ParamUniqueStoryId = "UniqueStoryId"
    }
}
