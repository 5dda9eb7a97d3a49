/*
 * Holds process-wide analytics context in a mutable singleton and turns it into a parameter map on
 * demand. String fields stay empty until they are set. Device type and consent choice are read
 * from their providers on each toMap call.
 */
package com.calnovo.analytics.data.configuration

import device.DeviceInfoProvider

internal object AnalyticsConfiguration {

    enum class Params(val value: String) {
        USER_ID("UserId"),
        NEWSSTAND_ID("NewsstandId"),
        PROJECT_ID("ProjectId"),
        APPLICATION_ID("ApplicationId"),
        DEVICE_TYPE("DeviceType"),
        REMOTE_IDENTIFIER("RemoteIdentifier"),
        CONSENT_CHOICE("privacySettings")
    }

    var userId: String = ""
    var newsstandId: String = ""
    var projectId: String = ""
    var applicationId: String = ""
    var remoteIdentifier: String = ""

    var deviceInfoProvider: DeviceInfoProvider? = null

    var consentChoiceProvider: (() -> String)? = null

    /**
     * Keys are the Params values, so consent is sent under privacySettings. An unset provider
     * leaves its key in the map with a null value.
     */
    fun toMap(): HashMap<String, String?> {
        return hashMapOf(
            Params.USER_ID.value to this.userId,
            Params.NEWSSTAND_ID.value to this.newsstandId,
            Params.PROJECT_ID.value to this.projectId,
            Params.APPLICATION_ID.value to this.applicationId,
            Params.DEVICE_TYPE.value to this.deviceInfoProvider?.getDeviceType(),
            Params.REMOTE_IDENTIFIER.value to this.remoteIdentifier,
            Params.CONSENT_CHOICE.value to this.consentChoiceProvider?.invoke()
        )
    }
}
