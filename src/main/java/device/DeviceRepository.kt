package device

import android.content.Context
import android.content.SharedPreferences

/**
 * What the app knows about the device it runs on.
 */
class DeviceRepository(
    private val context: Context,
    private val preferences: SharedPreferences,
) : DeviceInfoProvider {
    override fun getDeviceType() = if (DeviceUtils.isTablet(context)) "Tablet" else "Phone"
}
