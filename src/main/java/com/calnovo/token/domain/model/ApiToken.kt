package com.calnovo.token.domain.model

/**
 * A token for the app's API. [expiresAt] is in epoch milliseconds. [Type.V2] marks a token kept
 * from an older app version, which is replaced on its next refresh.
 */
data class ApiToken(
    val accessToken: String,
    val refreshToken: String?,
    val expiresAt: Long,
    val type: Type,
) {
    enum class Type { V2, V3Anonymous, V3User }

    fun isExpired(): Boolean = System.currentTimeMillis() >= expiresAt

    companion object {
        /** [expiresIn] is in seconds from now, as the token endpoint gives it. */
        fun create(accessToken: String, refreshToken: String?, expiresIn: Long, type: Type) =
            ApiToken(accessToken, refreshToken, System.currentTimeMillis() + expiresIn * 1000, type)
    }
}
