/*
 * Turns explore-screen interactions into named calls on an injected Analytics instance. Each
 * method chooses one of four Analytics calls (logEvent, trackScreenView, trackAction or
 * trackEvent), names it with a constant from the companion object and passes string-valued
 * parameters. List codes go through getListId first, so ListId is one of the companion's fixed
 * value strings. The exception is trackScreen, which reports the caller's screenId as it is. The
 * class keeps no state besides the injected instance, so its methods can be called in any order.
 */
package app.explore.analytics

import analytics.Analytics
import model.Article
import javax.inject.Inject

class ArticleAnalyticsTracker
    @Inject
    constructor(
        private val analyticsRepository: Analytics,
    ) {
        // Logs a bare event with no parameters. Only this method and
        // trackEventShowFromYourFavorites use logEvent.
        fun trackEventShowArticleRecommendation() {
            analyticsRepository.logEvent(EventShowArticleRecommendation)
        }

        fun trackEventShowFromYourFavorites() {
            analyticsRepository.logEvent(EventShowFromYourFavorites)
        }

        // Reports a screen view with Explore as the class, the latest-news screen name and no
        // extra parameters.
        fun trackLatestNewsScreen() {
            analyticsRepository.trackScreenView(
                screenClass = ParamExplore,
                screenName = ParamScreenLatestNews,
            )
        }

        // Unlike the other methods that report ListId, this one skips getListId and reports
        // screenId verbatim.
        fun trackScreen(screenId: String) {
            analyticsRepository.trackScreenView(
                screenClass = ParamExplore,
                screenName = ParamScreenExploreMain,
                params = mapOf(ParamListId to screenId),
            )
        }

        // Reports opening an explore tab. For example, "trending_articles" sends
        // ListId=ExploreTrending, an empty code sends Storefront, and any unmatched code falls
        // back to ExploreFree.
        fun trackPaginatorPosition(listCode: String) {
            val params =
                mapOf(
                    ParamListId to getListId(listCode),
                )
            analyticsRepository.trackAction(ActionOpenExploreTab, params)
        }

        fun trackActionOpenExploreArticle(
            article: Article,
            listCode: String,
        ) {
            // If issue is null, the safe call yields null, and calling toString on null gives the
            // text "null". PublicationId and IssueId then read "null" instead of being left out of
            // the map.
            val params =
                mapOf(
                    ParamPublicationId to
                        article
                            .issue
                            ?.publicationId
                            .toString(),
                    ParamIssueId to
                        article
                            .issue
                            ?.issueId
                            .toString(),
                    ParamArticleId to article.id.toString(),
                    ParamArticleName to article.title,
                    ParamPublicationName to article.publicationName,
                    ParamListId to getListId(listCode),
                )
            analyticsRepository.trackAction(ActionOpenExploreArticle, params)
        }

        fun trackClickOnLatestNewsArticle(articleName: String) {
            val params =
                mapOf(
                    ParamArticleName to articleName,
                )
            analyticsRepository.trackEvent(ClickLatestNewsArticleCard, params)
        }

        // Sends the boolean as the text "true" or "false" under CardAction, and uses trackEvent
        // rather than trackAction.
        fun trackClickSaveArticleSignedOut(cardAction: Boolean) {
            val params =
                mapOf(
                    ParamCardAction to cardAction.toString(),
                )
            analyticsRepository.trackEvent(ClickSaveArticleSignedOut, params)
        }

        // CardAction is always reported as "true" here, whatever the caller does. Save and delete
        // send the same parameters and differ only in the action name.
        fun trackActionSaveArticle(sourceScreen: String) {
            val params =
                mapOf(
                    ParamSourceScreen to sourceScreen,
                    ParamCardAction to true.toString(),
                )
            analyticsRepository.trackAction(ActionSaveArticle, params)
        }

        fun trackActionDeleteArticle(sourceScreen: String) {
            val params =
                mapOf(
                    ParamSourceScreen to sourceScreen,
                    ParamCardAction to true.toString(),
                )
            analyticsRepository.trackAction(ActionDeleteArticle, params)
        }

        fun trackEventArticleExplorePagination(paginationNumber: Int) {
            // Page numbers below 2 are never reported. For example, 1, 0 or a negative number
            // return here, while 3 sends PaginationNumber="3" through trackEvent.
            if (paginationNumber < 2) {
                return
            }
            val params =
                mapOf(
                    ParamPaginationNumber to paginationNumber.toString(),
                )
            analyticsRepository.trackEvent(ActionExplorePagination, params)
        }

        // Maps a list code to the list id reported in analytics.
        fun getListId(listCode: String): String =
            when (listCode) {
                "" -> ParamStorefront
                "article_trending_rank" -> ParamExploreForYouTrending
                "trending_articles" -> ParamExploreTrending
                "article-recommendations" -> ParamExploreRecommendedArticles
                "most_read_articles" -> ParamExploreMostRead
                else -> ParamExploreFree
            }

        // Holds the event names, parameter keys and parameter values sent to Analytics. Changing
        // any of these strings changes what reporting receives.
        companion object {
            const val EventShowArticleRecommendation = "EventShowArticleRecommendation"
            const val EventShowFromYourFavorites = "EventShowFromYourFavorites"
            const val ActionOpenExploreTab = "ActionOpenExploreTab"
            const val ActionOpenExploreArticle = "ActionOpenExploreArticle"
            const val ClickLatestNewsArticleCard = "ClickLatestNewsArticleCard"
            const val ClickSaveArticleSignedOut = "ClickSaveArticleSignedOut"
            const val ActionSaveArticle = "ActionSaveArticle"
            const val ActionDeleteArticle = "ActionDeleteArticle"
            const val ActionExplorePagination = "ActionExplorePagination"

            const val ParamExplore = "Explore"
            const val ParamScreenExploreMain = "ScreenExploreMain"
            const val ParamScreenLatestNews = "ScreenLatestNews"
            const val ParamListId = "ListId"
            const val ParamPublicationId = "PublicationId"
            const val ParamIssueId = "IssueId"
            const val ParamArticleId = "ArticleId"
            const val ParamArticleName = "ArticleName"
            const val ParamPublicationName = "PublicationName"
            const val ParamCardAction = "CardAction"
            const val ParamSourceScreen = "Source"
            const val ParamIssueTOC = "IssueTOC"
            const val ParamSavedArticles = "SavedArticles"
            const val ParamPaginationNumber = "PaginationNumber"

            // Values
            const val ParamStorefront = "Storefront"
            /**
             * ExploreFree is also the value getListId reports for any list code it does not match.
             */
            const val ParamExploreFree = "ExploreFree"
            const val ParamExploreTrending = "ExploreTrending"
            const val ParamExploreRecommendedArticles = "ExploreRecommendedArticles"
            const val ParamExploreMostRead = "ExploreMostRead"
            const val ParamExploreForYouTrending = "ExploreForYouTrending"
            const val ParamSearch = "Search"
        }
    }
