/*
 * The receiver never looks at the intent's action: every broadcast delivered to it triggers the
 * same connectivity check.
 */
package com.calnovo.sdk.base.domain.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.downloader.DownloadServiceInteractor

/**
 * Restarts the downloads that wait for a connection when one comes back.
 */
class NetworkChangeReceiver(
    private val downloadServiceInteractor: DownloadServiceInteractor,
    private val connectivityRepository: ConnectivityRepository,
    private val coroutineDispatchers: CoroutineDispatchers
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // isConnected is false when there is no active network, so a broadcast while offline does
        // nothing.
        if (connectivityRepository.isConnected()) downloadServiceInteractor.resume()
    }
}
