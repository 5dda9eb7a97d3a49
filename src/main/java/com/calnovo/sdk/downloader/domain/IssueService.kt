package com.calnovo.sdk.downloader.domain

import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.base.data.api.RetrofitAdapter
import environment.EnvironmentRepository
import retrofit2.HttpException
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Reads from the server what an issue is made of. The server refuses an issue the user may not
 * read.
 */
class IssueService(
    retrofitAdapter: RetrofitAdapter,
    private val apiConfiguration: CalnovoApiConfiguration
) {

    private val api = retrofitAdapter.create(IssueApi::class.java)
    private val environment = EnvironmentRepository()

    /**
     * The files' addresses come back absolute: a path is taken on the server that answered, and an
     * address elsewhere is moved onto the configured server.
     */
    suspend fun getIssue(issueId: Int, userId: Long, newsstandId: Int): IssueResponse {
        val response = api.getIssue(issueId, userId, newsstandId.takeIf { it > 0 } ?: apiConfiguration.newsstandId)
        val body = response.body()
        if (!response.isSuccessful || body == null) throw HttpException(response)
        val base = response.raw().request.url
        fun absolute(url: String) = base.resolve(url)?.toString()?.let(environment::resolve) ?: url
        return body.copy(
            pages = body.pages.orEmpty().map { it.copy(url = absolute(it.url)) },
            stories = body.stories.orEmpty().map { it.copy(url = absolute(it.url)) }
        )
    }

    private interface IssueApi {
        @GET("reader/issues/{issueId}")
        suspend fun getIssue(
            @Path("issueId") issueId: Int,
            @Query("userId") userId: Long,
            @Query("newsstandId") newsstandId: Int
        ): retrofit2.Response<IssueResponse>
    }

    data class IssueResponse(
        val issueId: Int,
        val publicationId: Int,
        val name: String,
        val publicationName: String,
        val pdfEncrypted: Boolean,
        val pages: List<DownloadIssueRequest.PageFile>?,
        val stories: List<DownloadIssueRequest.StoryFile>?
    )
}
