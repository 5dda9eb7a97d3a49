package device

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

/**
 * This installation's identity towards the server: a random id made on first use and kept, which
 * the token and sign-in requests carry so the server can apply its device limit.
 */
class DeviceRepository(
    private val context: Context,
    private val preferences: SharedPreferences,
) : DeviceInfoProvider {
    fun getDeviceId(): String =
        preferences.getString(KEY_DEVICE_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_DEVICE_ID, it).apply() }

    fun getDeviceName(): String = "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}".trim()

    override fun getDeviceType() = if (DeviceUtils.isTablet(context)) "Tablet" else "Phone"

    private companion object {
        const val KEY_DEVICE_ID = "device_id"
    }
}
