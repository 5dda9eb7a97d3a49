/*
 * Calls the Zenith account endpoints. ZenithAuthApi declares four POST requests, and each passes
 * the project id as the "project" query parameter. ZenithAuthService builds each request body: it
 * adds the directory id to every body and the application id to every body except login's, so
 * callers pass only the user's own data. register and reset return nothing; login and verify
 * return a LoginResponseDto, which the sign-in interactors hand on to be saved.
 */
package com.calnovo.auth.zenith.data.api

import api.ApiFactory
import com.calnovo.services.model.request.LoginRequestDto
import com.calnovo.services.model.response.LoginResponseDto
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Body of a registration: the new account's credentials plus the directory and application it
 * belongs to.
 */
data class ZenithRegisterRequestDto(val email: String, val password: String, val directoryId: Int, val applicationId: Int)

/**
 * Body of a verification: the mailed code plus the device the new user is signed in on.
 */
data class ZenithVerifyRequestDto(
    val email: String,
    val code: String,
    val deviceId: String,
    val deviceName: String,
    val directoryId: Int,
    val applicationId: Int,
)

/**
 * Body of a reset request: only the email, scoped by directory and application.
 */
data class ZenithResetRequestDto(val email: String, val directoryId: Int, val applicationId: Int)

/**
 * Retrofit interface; a non-2xx answer makes the suspend call throw HttpException instead of
 * returning.
 */
internal interface ZenithAuthApi {
    /**
     * Returns Unit, so a normal return means only that the server accepted the registration. The
     * account still waits for verification.
     */
    @POST("api/auth/zenith/register")
    suspend fun register(@Query("project") projectId: Int, @Body request: ZenithRegisterRequestDto)

    /**
     * Uses the shared login path, not a zenith one, and its body carries no application id.
     */
    @POST("api/auth/login")
    suspend fun login(@Query("project") projectId: Int, @Body request: LoginRequestDto): LoginResponseDto

    /**
     * Answers like login, so a verified registration ends signed in.
     */
    @POST("api/auth/zenith/verify")
    suspend fun verify(@Query("project") projectId: Int, @Body request: ZenithVerifyRequestDto): LoginResponseDto

    /**
     * Returns nothing, so the caller learns only that the request was accepted.
     */
    @POST("api/auth/zenith/reset")
    suspend fun reset(@Query("project") projectId: Int, @Body request: ZenithResetRequestDto)
}

/**
 * The Zenith accounts of the project's user directory [directoryId]: registering mails a code to
 * verify the address with, and verifying signs the new user in on the device.
 */
class ZenithAuthService(
    apiFactory: ApiFactory,
    private val projectId: Int,
    private val applicationId: Int,
    private val directoryId: Int,
) {
    /**
     * The Retrofit proxy is created once per service and reused for every call.
     */
    private val api = apiFactory.create(ZenithAuthApi::class.java)

    suspend fun register(email: String, password: String) =
        api.register(projectId, ZenithRegisterRequestDto(email, password, directoryId, applicationId))

    /**
     * The directory id goes last in LoginRequestDto, after the device fields.
     */
    suspend fun login(email: String, password: String, deviceId: String, deviceName: String) =
        api.login(projectId, LoginRequestDto(email, password, deviceId, deviceName, directoryId))

    suspend fun verifyEmail(email: String, code: String, deviceId: String, deviceName: String) =
        api.verify(projectId, ZenithVerifyRequestDto(email, code, deviceId, deviceName, directoryId, applicationId))

    /**
     * Only the email comes from the caller.
     */
    suspend fun resetPassword(email: String) =
        api.reset(projectId, ZenithResetRequestDto(email, directoryId, applicationId))
}
