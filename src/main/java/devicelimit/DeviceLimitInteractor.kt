package devicelimit

import com.calnovo.app.profile.account.devices.data.Device
import com.calnovo.app.profile.account.devices.data.DeviceLimitRepositoryImpl

/**
 * The devices counted against the user's device limit. This device is listed first and can't be
 * removed here: leaving it is signing out.
 */
class DeviceLimitInteractor(private val repository: DeviceLimitRepositoryImpl) {

    suspend fun getDevices(userId: Long): List<Device> =
        repository.getDevices(userId).sortedWith(compareByDescending<Device> { it.isThisDevice }.thenByDescending { it.lastSignIn })

    suspend fun removeDevice(userId: Long, device: Device) {
        require(!device.isThisDevice) { "This device is removed by signing out" }
        repository.removeDevice(userId, device.id)
    }
}
