package com.calnovo.app.profile.support.presentation

import profile.DeviceMetadata

/**
 * Puts the device's details into the forms support receives them in: the contact page's query
 * and the text of an e-mail. A user who is not signed in has no user id line.
 */
class DeviceMetadataMapper {

    fun mapDeviceMetadataToQueryParams(deviceMetadata: DeviceMetadata): Map<String, String> =
        fields(deviceMetadata).toMap()

    fun mapDeviceMetadataToEmailContent(deviceMetadata: DeviceMetadata): String =
        fields(deviceMetadata).joinToString(separator = "\n", prefix = "\n\n") { (name, value) -> "$name: $value" }

    private fun fields(metadata: DeviceMetadata): List<Pair<String, String>> = listOfNotNull(
        "app_version" to metadata.appVersion,
        "os_version" to metadata.osVersion,
        "device" to metadata.deviceModel,
        metadata.userId?.let { "user_id" to it.toString() },
        "newsstand_id" to metadata.newsstandId.toString(),
    )
}
