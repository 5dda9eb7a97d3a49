/*
 * Turns a Zenith login answer into the form CommonLoginInteractor stores.
 */
package com.calnovo.auth.zenith.domain

import com.calnovo.auth.domain.CommonLoginInteractor
import com.calnovo.services.model.response.LoginResponseDto
import com.calnovo.token.domain.model.ApiToken
import javax.inject.Inject

class ZenithSaveLoginInteractor @Inject constructor(private val commonLoginInteractor: CommonLoginInteractor) {

    /**
     * The user id comes from the answer's user. The access token, refresh token and expiry become
     * an ApiToken of type V3User.
     */
    suspend fun saveLogin(login: LoginResponseDto) = commonLoginInteractor.saveLogin(
        login.user.id,
        ApiToken.create(login.accessToken, login.refreshToken, login.expiresIn, ApiToken.Type.V3User),
    )
}
