/*
 * Reads the catalog over HTTP: newsstands, a newsstand's storefront and its sections, publication
 * and issue pages, tables of contents, filtered issue lists and article search.
 * NewsstandsServiceImpl serves three repository interfaces from two Retrofit APIs, NewsstandsApi
 * for the catalog and FulfillmentApi for the user's library. The project id it was built with is
 * used only to list newsstands; every other call is scoped by a newsstand, issue or publication
 * id. Several repository methods are the same issues endpoint with different optional filters set.
 * Filters left null are dropped from the URL by Retrofit.
 */
package com.calnovo.services.service

import com.calnovo.services.model.response.ArticleListDto
import com.calnovo.services.model.response.IssueDetailsDto
import com.calnovo.services.model.response.IssueListDto
import com.calnovo.services.model.response.IssueTocDto
import com.calnovo.services.model.response.NewsstandDto
import com.calnovo.services.model.response.PublicationDetailsDto
import com.calnovo.services.model.response.StorefrontSectionDto
import network.AppRetrofitAdapter
import remote.NewsstandsRemoteRepository
import repository.ContentRepository
import repository.LibraryContentRepository
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface NewsstandsApi {
    @GET("api/newsstands")
    suspend fun newsstands(@Query("project") projectId: Int): List<NewsstandDto>

    @GET("api/newsstands/{newsstand}/storefront")
    suspend fun storefront(@Path("newsstand") newsstandId: Int): List<StorefrontSectionDto>

    @GET("api/newsstands/{newsstand}/publications/{publication}")
    suspend fun publication(
        @Path("newsstand") newsstandId: Int,
        @Path("publication") publicationId: Int,
    ): PublicationDetailsDto

    /**
     * A null campaignCode leaves the campaign parameter out of the URL.
     */
    @GET("api/newsstands/{newsstand}/issues/{issue}")
    suspend fun issue(
        @Path("newsstand") newsstandId: Int,
        @Path("issue") issueId: Int,
        @Query("campaign") campaignCode: String?,
    ): IssueDetailsDto

    /**
     * The section code is a path segment here, not a query filter.
     */
    @GET("api/newsstands/{newsstand}/storefront/{section}/issues")
    suspend fun sectionIssues(
        @Path("newsstand") newsstandId: Int,
        @Path("section") code: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): IssueListDto

    /**
     * The table of contents is addressed by issue id alone, with no newsstand.
     */
    @GET("api/issues/{issue}/toc")
    suspend fun toc(@Path("issue") issueId: Int): IssueTocDto

    /**
     * Every filter is optional; [sort] is `name`, `date` or a rank order such as `rank,-relevance`;
     * [type] is the issues' classification (0 recent, 1 special); [order] 1 lists them the other way round.
     */
    @GET("api/newsstands/{newsstand}/issues")
    suspend fun issues(
        @Path("newsstand") newsstandId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("category") category: Int? = null,
        @Query("language") language: String? = null,
        @Query("publication") publicationId: String? = null,
        @Query("campaign") campaignCode: String? = null,
        @Query("q") query: String? = null,
        @Query("sort") sort: String? = null,
        @Query("type") type: String? = null,
        @Query("order") order: Int? = null,
    ): IssueListDto

    /**
     * This is the same path as FeaturedArticlesApi.list, but it filters by the search text q
     * instead of a list code.
     */
    @GET("api/newsstands/{newsstand}/articles")
    suspend fun articles(
        @Path("newsstand") newsstandId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("q") query: String,
    ): ArticleListDto
}

/** The catalog side of the API: newsstands, storefront, issue lists, issue pages and search. */
class NewsstandsServiceImpl(
    retrofitAdapter: AppRetrofitAdapter,
    private val projectId: Int,
) : NewsstandsRemoteRepository, LibraryContentRepository, ContentRepository {

    private val api = retrofitAdapter.create(NewsstandsApi::class.java)
    /**
     * A second FulfillmentApi lets this class serve getLibrary for LibraryContentRepository
     * without going through FulfillmentServiceImpl.
     */
    private val libraryApi = retrofitAdapter.create(FulfillmentApi::class.java)

    override suspend fun getLibrary(userId: Long) = libraryApi.library(userId)

    /**
     * This is the only call that sends the project id.
     */
    override suspend fun getNewsstands() = api.newsstands(projectId)

    override suspend fun getStorefront(newsstandId: Int) = api.storefront(newsstandId)

    override suspend fun getPublicationDetails(newsstandId: Int, publicationId: Int) =
        api.publication(newsstandId, publicationId)

    override suspend fun getIssueDetails(newsstandId: Int, issueId: Int, campaignCode: String?) =
        api.issue(newsstandId, issueId, campaignCode)

    override suspend fun getIssueToc(issueId: Int) = api.toc(issueId)

    /**
     * orderBy goes straight to sort, so it takes the forms given on issues. The publication,
     * campaign, query, type and order filters stay unset.
     */
    override suspend fun getCategoryIssues(
        newsstandId: Int,
        page: Int,
        pageSize: Int,
        language: String?,
        categoryId: Int,
        orderBy: String,
    ) = api.issues(newsstandId, page, pageSize, category = categoryId, language = language, sort = orderBy)

    /** A publication's issues of kind [code] by date, in [order]; the publication is found by its id alone. */
    override suspend fun getPublicationIssues(
        newsstandId: Int,
        publicationId: String,
        code: String?,
        page: Int,
        pageSize: Int,
        order: Int,
    ) = api.issues(newsstandId, page, pageSize, publicationId = publicationId, sort = "date", type = code, order = order)

    /**
     * The page size is fixed at SEARCH_PAGE_SIZE and the caller cannot choose it. For example, 250
     * matches arrive as pages of 100, 100 and 50, and the shorter last page ends paging.
     */
    override suspend fun searchStories(newsstandId: Int, query: String, page: Int) =
        api.articles(newsstandId, page, SEARCH_PAGE_SIZE, query)

    /**
     * The page and limit are passed unchanged. The section code fills the path.
     */
    override suspend fun getSectionIssues(newsstandId: Int, code: String, page: Int, pageSize: Int) =
        api.sectionIssues(newsstandId, code, page, pageSize)

    /**
     * This reads the issues endpoint with only q set and returns an IssueListDto, not articles.
     */
    override suspend fun searchPublications(newsstandId: Int, page: Int, pageSize: Int, query: String) =
        api.issues(newsstandId, page, pageSize, query = query)

    /**
     * group is used as the newsstand id. category and language fill the fourth and fifth optional
     * slots by position, matching the declared order. campaignCode is non-null here, so the
     * campaign parameter is always sent.
     */
    override suspend fun getIssues(
        group: Int,
        pageNumber: Int,
        pageSize: Int,
        campaignCode: String,
        language: String?,
        category: Int?,
    ) = api.issues(group, pageNumber, pageSize, category, language, campaignCode = campaignCode)

    private companion object {
        /** The search pagers ask for pages of 100 and stop at a shorter one. */
        const val SEARCH_PAGE_SIZE = 100
    }
}
