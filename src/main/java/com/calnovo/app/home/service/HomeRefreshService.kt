package com.calnovo.app.home.service

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.calnovo.sdk.base.domain.connectivity.NetworkChangeReceiver
import javax.inject.Inject

/**
 * Runs while the home screen shows, so that the downloads waiting for a connection restart when
 * one comes back.
 */
class HomeRefreshService : Service() {

    @Inject
    lateinit var networkChangeReceiver: NetworkChangeReceiver

    override fun onCreate() {
        super.onCreate()
        @Suppress("DEPRECATION")
        ContextCompat.registerReceiver(
            this,
            networkChangeReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        unregisterReceiver(networkChangeReceiver)
        super.onDestroy()
    }
}
