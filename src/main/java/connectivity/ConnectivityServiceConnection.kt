/*
 * Keeps at most one default-network callback registered with ConnectivityManager and forwards
 * onAvailable and onLost to a listener. register first drops any earlier callback, so a second
 * call replaces the first rather than adding to it. unregister does nothing when no callback is
 * held.
 */
package connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/** Watches the device's default network and tells the registered listener of changes. */
class ConnectivityServiceConnection {

    private var callback: ConnectivityManager.NetworkCallback? = null

    fun register(context: Context, listener: ConnectivityListener) {
        unregister(context)
        callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = listener.onConnectionAvailable()
            override fun onLost(network: Network) = listener.onConnectionLost()
        }.also { context.getSystemService(ConnectivityManager::class.java)?.registerDefaultNetworkCallback(it) }
    }

    fun unregister(context: Context) {
        callback?.let { context.getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(it) }
        callback = null
    }
}
