/*
 * Gathers what the support and profile screens show. This is device metadata from the app version,
 * the Android release, the manufacturer and model, the stored user's id and the newsstand id, plus
 * the connection state and whether a contact URL is configured. Every call reads fresh values and
 * nothing is cached.
 */
package profile

import android.os.Build
import app.data.dao.StateDao
import appinformation.AppInformationRepository
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import configuration.ConfigurationRepository
import logging.AppLogger
import user.UserManagerRepository
import javax.inject.Inject

/**
 * The facts the support and profile screens share: the device's details, the connection and what
 * the project offers for contact.
 */
class ProfileInteractor @Inject constructor(
    private val userRepository: StateDao,
    private val userManagerRepository: UserManagerRepository,
    private val appInformationRepository: AppInformationRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val configurationRepository: ConfigurationRepository,
    private val logger: AppLogger,
) {
    /**
     * userId is null when no state is stored. trim drops the joining space when the manufacturer
     * or model is empty, so an empty manufacturer with model "X" gives "X". The whole record, user
     * id included, is written to the logger.
     */
    fun getDeviceMetadata(): DeviceMetadata = DeviceMetadata(
        appVersion = appInformationRepository.getVersionName(),
        osVersion = Build.VERSION.RELEASE.orEmpty(),
        deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}".trim(),
        userId = userRepository.getState()?.id,
        newsstandId = userManagerRepository.getNewsstandId(),
    ).also { logger.log("Device metadata for support: $it") }

    fun isConnectedToInternet(): Boolean = connectivityRepository.isConnected()

    fun hasContactUsUrl(): Boolean = configurationRepository.hasContactUsUrl()
}
