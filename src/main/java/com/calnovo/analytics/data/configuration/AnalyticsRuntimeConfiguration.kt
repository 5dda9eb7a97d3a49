/*
 * Reports the current screen orientation as an analytics parameter map, read from the
 * application's resource configuration.
 */
package com.calnovo.analytics.data.configuration

import android.app.Application
import android.content.res.Configuration
import java.util.HashMap

internal object AnalyticsRuntimeConfiguration {

    enum class Params(val value: String) {
        DEVICE_ORIENTATION("DeviceOrientation")
    }

    fun getOrientationParams(application: Application): HashMap<String, String> {
        // Only an exact portrait value counts as portrait; any other orientation, including
        // undefined, is reported as Landscape.
        val deviceOrientation = if (application.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            DeviceOrientation.Portrait
        } else {
            DeviceOrientation.Landscape
        }

        return hashMapOf(
            Params.DEVICE_ORIENTATION.value to deviceOrientation.value
        )
    }
}
