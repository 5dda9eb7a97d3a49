package repository

import com.calnovo.services.model.response.ArticleListDto
import com.calnovo.services.model.response.IssueListDto
import com.calnovo.services.model.response.IssueTocDto
import com.calnovo.services.model.response.LibraryIssueDto

/** The catalog's issue lists and search. Pages count from 1. */
interface LibraryContentRepository {
    suspend fun getCategoryIssues(
        newsstandId: Int,
        page: Int,
        pageSize: Int,
        language: String? = null,
        categoryId: Int,
        orderBy: String,
    ): IssueListDto

    suspend fun getPublicationIssues(
        newsstandId: Int,
        publicationId: String,
        code: String?,
        page: Int,
        pageSize: Int,
    ): IssueListDto

    /** All issues of the storefront section [code], as its "view all" list shows them. */
    suspend fun getSectionIssues(newsstandId: Int, code: String, page: Int, pageSize: Int): IssueListDto

    suspend fun getIssueToc(issueId: Int): IssueTocDto

    suspend fun searchStories(newsstandId: Int, query: String, page: Int): ArticleListDto

    suspend fun searchPublications(newsstandId: Int, page: Int, pageSize: Int, query: String): IssueListDto

    /** The issues of the user's library, archived ones included. */
    suspend fun getLibrary(userId: Long): List<LibraryIssueDto>
}
