package repository

import com.calnovo.services.model.response.ArticleListDto
import com.calnovo.services.model.response.IssueListDto
import com.calnovo.services.model.response.LibraryIssueDto
import remote.NewsstandsRemoteRepository

/**
 * The catalog's issue lists and search. Pages count from 1. The one newsstands service serves both
 * this and the newsstands' offers, and the component hands it on under this name.
 */
interface LibraryContentRepository : NewsstandsRemoteRepository {
    suspend fun getCategoryIssues(
        newsstandId: Int,
        page: Int,
        pageSize: Int,
        language: String? = null,
        categoryId: Int,
        orderBy: String,
    ): IssueListDto

    /** The publication's issues of kind [code] (its classification) in [order] (0 newest first, 1 oldest first). */
    suspend fun getPublicationIssues(
        newsstandId: Int,
        publicationId: String,
        code: String?,
        page: Int,
        pageSize: Int,
        order: Int,
    ): IssueListDto

    /** All issues of the storefront section [code], as its "view all" list shows them. */
    suspend fun getSectionIssues(newsstandId: Int, code: String, page: Int, pageSize: Int): IssueListDto

    suspend fun searchStories(newsstandId: Int, query: String, page: Int): ArticleListDto

    suspend fun searchPublications(newsstandId: Int, page: Int, pageSize: Int, query: String): IssueListDto

    /** The issues of the user's library, archived ones included. */
    suspend fun getLibrary(userId: Long): List<LibraryIssueDto>
}
