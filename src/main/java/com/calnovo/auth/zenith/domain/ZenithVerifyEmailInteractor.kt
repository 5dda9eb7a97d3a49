/*
 * Confirms a new account with the mailed code and saves the login the server returns.
 */
package com.calnovo.auth.zenith.domain

import com.calnovo.auth.zenith.data.api.ZenithAuthService
import device.DeviceRepository
import javax.inject.Inject

class ZenithVerifyEmailInteractor @Inject constructor(
    private val zenithAuthService: ZenithAuthService,
    private val deviceRepository: DeviceRepository,
    private val zenithSaveLoginInteractor: ZenithSaveLoginInteractor,
) {
    /**
     * Like ZenithLoginInteractor.login, it sends the device id and name and saves only after the
     * request returns.
     */
    suspend fun verifyEmail(email: String, code: String) = zenithSaveLoginInteractor.saveLogin(
        zenithAuthService.verifyEmail(email, code, deviceRepository.getDeviceId(), deviceRepository.getDeviceName())
    )
}
