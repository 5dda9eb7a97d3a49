/*
 * Signs a user in and reads or changes that user's notification settings over HTTP.
 * AuthenticationServiceImpl builds AuthenticationApi once from the ApiFactory and adds the ids it
 * was built with: the project id as a query parameter on login, and the directory id inside the
 * login body. The notification calls carry only the user id in the path, so this class does not
 * scope them to a project.
 */
package com.calnovo.services.service

import api.ApiFactory
import com.calnovo.services.model.request.EmailNotificationsRequestDto
import com.calnovo.services.model.request.LoginRequestDto
import com.calnovo.services.model.request.PushNotificationsRequestDto
import com.calnovo.services.model.response.LoginResponseDto
import com.calnovo.services.model.response.NotificationsDataDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import servicerepository.AuthenticationRepository

internal interface AuthenticationApi {
    @POST("api/auth/login")
    suspend fun login(@Query("project") projectId: Int, @Body request: LoginRequestDto): LoginResponseDto

    /**
     * One response holds both what the project offers and the user's own choices. The two are
     * returned as separate objects.
     */
    @GET("api/users/{user}/notifications")
    suspend fun notifications(@Path("user") userId: Long): NotificationsDataDto

    @PUT("api/users/{user}/notifications/email")
    suspend fun updateEmail(@Path("user") userId: Long, @Body request: EmailNotificationsRequestDto)

    @PUT("api/users/{user}/notifications/push")
    suspend fun updatePush(@Path("user") userId: Long, @Body request: PushNotificationsRequestDto)
}

/** Signs users in to the project's user directory [directoryId], and keeps their settings. */
class AuthenticationServiceImpl(
    apiFactory: ApiFactory,
    private val projectId: Int,
    private val directoryId: Int,
) : AuthenticationRepository {

    private val api = apiFactory.create(AuthenticationApi::class.java)

    /**
     * The credentials, the device id and name, and the directory id all travel in one
     * LoginRequestDto, in that order.
     */
    override suspend fun login(email: String, password: String, deviceId: String, deviceName: String) =
        api.login(projectId, LoginRequestDto(email, password, deviceId, deviceName, directoryId))

    override suspend fun getNotificationsData(userId: Long) = api.notifications(userId)

    /**
     * Email and push settings are written by separate PUTs. Each takes its own request type.
     */
    override suspend fun updateEmailNotifications(userId: Long, request: EmailNotificationsRequestDto) =
        api.updateEmail(userId, request)

    override suspend fun updatePushNotifications(userId: Long, request: PushNotificationsRequestDto) =
        api.updatePush(userId, request)
}
