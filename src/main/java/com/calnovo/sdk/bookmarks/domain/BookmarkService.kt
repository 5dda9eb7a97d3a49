/*
 * Fetches and overwrites the current user's bookmarks over HTTP through a Retrofit interface
 * created once per service. Each call reads the user id from UserRepository at that moment and
 * puts it in the URL path. GET and PUT share one path and one body shape.
 */
package com.calnovo.sdk.bookmarks.domain

import com.calnovo.sdk.base.data.api.RetrofitAdapter
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import com.calnovo.sdk.configuration.domain.UserRepository
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The signed-in user's bookmarks on the server.
 */
class BookmarkService(
    retrofitAdapter: RetrofitAdapter,
    private val userRepository: UserRepository
) {

    /**
     * Built once per service, and every call below goes through this proxy.
     */
    private val api = retrofitAdapter.create(BookmarksApi::class.java)

    suspend fun getBookmarks(): Bookmarks = api.getBookmarks(userRepository.userId)

    /** Replaces the user's bookmarks on the server. */
    suspend fun putBookmarks(bookmarks: Bookmarks) {
        // The id is read on every call rather than cached, so it follows any sign-in or sign-out
        // that happened in between.
        api.putBookmarks(userRepository.userId, bookmarks)
    }

    /**
     * Both lists are nullable, and the same shape is read by the GET call and sent by the PUT
     * call.
     */
    data class Bookmarks(val pdf: List<PdfBookmark>?, val stories: List<StoryBookmark>?)

    private interface BookmarksApi {
        @GET("reader/users/{userId}/bookmarks")
        suspend fun getBookmarks(@Path("userId") userId: Long): Bookmarks

        @PUT("reader/users/{userId}/bookmarks")
        suspend fun putBookmarks(@Path("userId") userId: Long, @Body bookmarks: Bookmarks): retrofit2.Response<Unit>
    }
}
