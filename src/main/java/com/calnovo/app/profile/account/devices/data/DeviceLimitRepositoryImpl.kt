package com.calnovo.app.profile.account.devices.data

import com.calnovo.services.devicelimit.service.DeviceLimitService
import device.DeviceRepository

/** A device the user is signed in on; [isThisDevice] is the one the app runs on. */
data class Device(val id: String, val name: String, val lastSignIn: Long, val isThisDevice: Boolean)

class DeviceLimitRepositoryImpl(
    private val deviceLimitService: DeviceLimitService,
    private val deviceRepository: DeviceRepository,
) {
    suspend fun getDevices(userId: Long): List<Device> = deviceLimitService.getDevices(userId).map {
        Device(it.id, it.name, it.lastSignIn, isThisDevice = it.id == deviceRepository.getDeviceId())
    }

    suspend fun removeDevice(userId: Long, deviceId: String) = deviceLimitService.removeDevice(userId, deviceId)
}
