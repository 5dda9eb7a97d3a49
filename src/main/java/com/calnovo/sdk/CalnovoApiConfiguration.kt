package com.calnovo.sdk

/**
 * The app's credentials and the address of the reader's server.
 */
data class CalnovoApiConfiguration(
    val clientId: String,
    val clientSecret: String,
    val newsstandId: Int,
    val applicationId: Int,
    val projectId: Int,
    val host: String
)
