/*
 * Signs in with email and password. The request carries the device id and name, and the answer is
 * saved as the user's login.
 */
package com.calnovo.auth.zenith.domain

import com.calnovo.auth.zenith.data.api.ZenithAuthService
import configuration.ConfigurationRepository
import device.DeviceRepository

class ZenithLoginInteractor(
    private val zenithAuthService: ZenithAuthService,
    private val deviceRepository: DeviceRepository,
    private val configurationRepository: ConfigurationRepository,
    private val zenithSaveLoginInteractor: ZenithSaveLoginInteractor,
    private val applicationId: Int,
) {
    /**
     * The device id and name are read on each call. If the login request throws, nothing is saved.
     */
    suspend fun login(email: String, password: String) = zenithSaveLoginInteractor.saveLogin(
        zenithAuthService.login(email, password, deviceRepository.getDeviceId(), deviceRepository.getDeviceName())
    )
}
