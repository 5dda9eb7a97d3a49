/*
 * Fetches an issue's PDF password from the server for the current user and stores it in
 * EncryptedPreferences under a per-issue key. getPassword reads only the stored copy.
 */
package com.calnovo.sdk.pdfpassword.domain

import com.calnovo.sdk.base.data.api.RetrofitAdapter
import com.calnovo.sdk.configuration.domain.UserRepository
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The passwords that open encrypted PDF issues: asked from the server once, then kept.
 */
class PdfPasswordRepository(
    retrofitAdapter: RetrofitAdapter,
    private val userRepository: UserRepository,
    private val encryptedPreferences: EncryptedPreferences
) {

    private val api = retrofitAdapter.create(PasswordApi::class.java)

    /**
     * If the request fails, it throws before anything is stored. A later fetch overwrites the
     * stored value.
     */
    suspend fun fetchPassword(issueId: Int) {
        val password = api.getPassword(issueId, userRepository.userId).password
        encryptedPreferences.putString(key(issueId), password)
    }

    fun getPassword(issueId: Int): String? = encryptedPreferences.getString(key(issueId))

    /**
     * For example, issue 42 is stored as "issue_42".
     */
    private fun key(issueId: Int) = "issue_$issueId"

    private interface PasswordApi {
        @GET("reader/issues/{issueId}/password")
        suspend fun getPassword(@Path("issueId") issueId: Int, @Query("userId") userId: Long): PasswordResponse
    }

    private data class PasswordResponse(val password: String)
}
