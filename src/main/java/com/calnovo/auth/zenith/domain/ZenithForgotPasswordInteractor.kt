/*
 * Sends a password reset for an email through the Zenith service and returns nothing.
 */
package com.calnovo.auth.zenith.domain

import com.calnovo.auth.zenith.data.api.ZenithAuthService
import javax.inject.Inject

class ZenithForgotPasswordInteractor @Inject constructor(private val zenithAuthService: ZenithAuthService) {

    /**
     * Any HttpException or IOException reaches the caller unchanged.
     */
    suspend fun resetPassword(email: String) = zenithAuthService.resetPassword(email)
}
