/*
 * Stores a finished sign-in, whichever provider made it. saveLogin keeps the user token, records
 * the signed-in user by id, then marks the session as a user session.
 */
package com.calnovo.auth.domain

import app.data.dao.StateDao
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.configuration.domain.repository.user.UserAuthentication
import com.calnovo.token.domain.TokenRepository
import com.calnovo.token.domain.model.ApiToken
import configuration.ConfigurationRepository
import device.DeviceRepository
import model.User
import user.UserManagerRepository
import javax.inject.Inject

/** Keeps a sign-in, whichever provider made it: the user token, the signed-in user and the session type. */
class CommonLoginInteractor @Inject constructor(
    private val authRepository: AuthRepository,
    private val configurationRepository: ConfigurationRepository,
    private val stateDao: StateDao,
    private val userManagerRepository: UserManagerRepository,
    private val tokenRepository: TokenRepository,
    private val deviceRepository: DeviceRepository,
    private val analyticsTrackerManager: AnalyticsTrackerManager,
) {
    /**
     * The steps run in order and are not rolled back. If an earlier step throws, the later ones do
     * not run, so the session is marked USER only once the token and the user are stored.
     */
    suspend fun saveLogin(userId: Long, apiToken: ApiToken) {
        tokenRepository.saveToken(apiToken)
        stateDao.saveState(User(userId))
        userManagerRepository.setUserAuthentication(UserAuthentication.USER)
    }
}
