/*
 * Thin wrapper over Analytics for splash-time work: it sets the user id and global parameters,
 * sends the first-start event and registers properties.
 */
package com.calnovo.app.splash.domain

import analytics.Analytics
import device.DeviceInfoProvider
import javax.inject.Inject

class SplashAnalyticsTracker @Inject constructor(private val analytics: Analytics) {

    fun setRemoteId(remoteId: String) {
        // The user id goes to the injected instance, whereas setGlobalParameters below is called
        // on the Analytics type itself rather than on this instance.
        analytics.userId = remoteId
    }

    /** Every record from now on carries these as its global parameters. */
    fun setGlobalParameters(
        projectId: Int,
        applicationId: Int,
        newsstandId: Int,
        remoteIdentifier: String,
        deviceInfoProvider: DeviceInfoProvider,
    ) = Analytics.setGlobalParameters(projectId, applicationId, newsstandId, remoteIdentifier, deviceInfoProvider)

    fun trackAppFirstStart() {
        val params = mapOf(ParamInstallType to ActionNewInstall)
        analytics.trackEvent(EventAppFirstStart, params)
    }

    fun trackProperties() {
        analytics.registerProperties()
    }

    companion object {

        /**
         * These are the event, parameter and value names that trackAppFirstStart sends.
         */
        const val EventAppFirstStart = "EventAppFirstStart"

        const val ParamInstallType = "InstallType"
        const val ActionNewInstall = "ActionNewInstall"
    }
}
