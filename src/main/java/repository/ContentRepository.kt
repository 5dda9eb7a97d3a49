package repository

import com.calnovo.services.model.response.IssueListDto

/** The issues of a campaign, filtered by language and category. Pages count from 1. */
interface ContentRepository {
    suspend fun getIssues(
        group: Int,
        pageNumber: Int,
        pageSize: Int,
        campaignCode: String,
        language: String?,
        category: Int?,
    ): IssueListDto
}
