package com.calnovo.sdk.base.domain.connectivity

import android.content.Context
import android.net.ConnectivityManager

/**
 * The device's connection, as the downloader needs to know it.
 */
class ConnectivityRepository(context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    /** True on a metered mobile connection. */
    @Suppress("DEPRECATION")
    fun isMobileData(): Boolean = connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_MOBILE
}
