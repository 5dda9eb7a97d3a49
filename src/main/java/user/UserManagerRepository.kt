package user

import com.calnovo.configuration.domain.repository.user.UserAuthentication

/**
 * The user's session and the settings kept with it on the device.
 */
interface UserManagerRepository {
    fun setUserAuthentication(typeUserLogged: UserAuthentication)
}
