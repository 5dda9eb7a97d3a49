package com.calnovo.app.home.service

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.calnovo.sdk.downloader.presentation.DownloaderLauncher
import connectivity.ConnectivityListener
import connectivity.ConnectivityReceiver
import javax.inject.Inject

/**
 * Runs while the home screen shows, so that the downloads waiting for a connection restart when
 * one comes back. Its receiver tells it of each connectivity change.
 */
class HomeRefreshService : HiltHomeRefreshService(), ConnectivityListener {

    @Inject
    lateinit var networkChangeReceiver: ConnectivityReceiver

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

    override fun onConnectionAvailable() = DownloaderLauncher(this).resume()

    override fun onConnectionLost() = Unit

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        unregisterReceiver(networkChangeReceiver)
        super.onDestroy()
    }
}
