package device

import android.app.Activity
import android.content.Context

object DeviceUtils {
    /**
     * A tablet is a screen at least 600dp wide in its narrower direction.
     */
    fun isTablet(context: Context) = context.resources.configuration.smallestScreenWidthDp >= 600

    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }
}
