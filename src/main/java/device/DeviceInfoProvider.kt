package device

interface DeviceInfoProvider {
    /**
     * "Tablet" or "Phone".
     */
    fun getDeviceType(): String
}
