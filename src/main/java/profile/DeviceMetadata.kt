package profile

/**
 * What support needs to know about this installation and its user.
 */
data class DeviceMetadata(
    val appVersion: String,
    val osVersion: String,
    val deviceModel: String,
    val userId: Long?,
    val newsstandId: Int,
)
