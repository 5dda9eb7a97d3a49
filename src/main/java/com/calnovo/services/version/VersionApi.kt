/*
 * Sends a client version and platform as query parameters of one GET and returns the server's
 * VersionDto.
 */
package com.calnovo.services.version

import com.calnovo.services.model.response.VersionDto
import retrofit2.http.GET
import retrofit2.http.Query

interface VersionApi {
    @GET("api/version")
    suspend fun check(@Query("platform") platform: String, @Query("version") version: String): VersionDto
}
