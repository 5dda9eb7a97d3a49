package connectivity

/** Told when the device gains or loses its network connection. */
interface ConnectivityListener {
    fun onConnectionAvailable()

    fun onConnectionLost()
}
