/*
 * Hosts the download presenter inside an Android service. Each start command is decoded and passed
 * to the presenter, and the presenter ends the service through stop. The base class's onCreate
 * injects the fields first, so the network receiver is set before it is registered here. The
 * receiver stays registered until onDestroy.
 */
package com.calnovo.sdk.downloader.presentation

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.calnovo.sdk.base.domain.connectivity.NetworkChangeReceiver
import com.calnovo.sdk.base.presentation.events.EventManager
import javax.inject.Inject

/**
 * Keeps the downloads running while the app is away, taking its commands from DownloaderLauncher.
 */
class DownloaderService : HiltDownloaderService(), DownloaderServiceContract.ServiceActions {

    @Inject
    lateinit var presenter: DownloaderServiceContract.UserActionsListener

    @Inject
    lateinit var networkChangeReceiver: NetworkChangeReceiver

    @Inject
    lateinit var eventManager: EventManager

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

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or any other action resumes the queue. A download intent whose request
        // cannot be read does nothing.
        when (intent?.action) {
            DownloaderLauncher.ACTION_DOWNLOAD -> DownloaderLauncher.readRequest(intent)?.let(presenter::download)
            // A missing issue id reads as 0.
            DownloaderLauncher.ACTION_CANCEL -> presenter.cancel(intent.getIntExtra(DownloaderLauncher.EXTRA_ISSUE_ID, 0))
            else -> presenter.resume()
        }
        // After the system kills the service, it does not restart it by itself.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun stop() = stopSelf()

    override fun onDestroy() {
        // Unregisters the receiver before the presenter closes its thread, so no connectivity
        // change arrives during teardown.
        unregisterReceiver(networkChangeReceiver)
        presenter.destroy()
        super.onDestroy()
    }
}
