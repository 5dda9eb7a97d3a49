package connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository

/**
 * Receives the device's connectivity broadcasts and tells its listener whether the device is
 * connected now.
 */
class ConnectivityReceiver(private val listener: ConnectivityListener) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (ConnectivityRepository(context).isConnected()) listener.onConnectionAvailable() else listener.onConnectionLost()
    }
}
