/*
 * Declares the suspend calls the app makes to the account service. Each call returns or takes the
 * server's DTOs, and every call after login is keyed by the numeric user id.
 */
package servicerepository

import com.calnovo.services.model.request.EmailNotificationsRequestDto
import com.calnovo.services.model.request.PushNotificationsRequestDto
import com.calnovo.services.model.response.LoginResponseDto
import com.calnovo.services.model.response.NotificationsDataDto

/** The user account on the server: sign-in and notification settings. */
interface AuthenticationRepository {
    /**
     * Besides the credentials, the device's id and name go with each sign-in.
     */
    suspend fun login(email: String, password: String, deviceId: String, deviceName: String): LoginResponseDto

    suspend fun getNotificationsData(userId: Long): NotificationsDataDto

    /**
     * Email and push settings are changed through separate calls, each with its own request type.
     */
    suspend fun updateEmailNotifications(userId: Long, request: EmailNotificationsRequestDto)

    suspend fun updatePushNotifications(userId: Long, request: PushNotificationsRequestDto)
}
