package com.calnovo.sdk

import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.test.core.app.ApplicationProvider
import defaults.ReaderDefaults
import environment.EnvironmentRepository
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** The reader's server address before the calnovo.server setting moves it onto the test server. */
const val READER_HOST = "https://reader.calnovo.com"

fun readerApplication(): ReaderTestApplication = ApplicationProvider.getApplicationContext()

/**
 * Points the app at [server] and starts the SDK as the app does, on the connection given.
 */
fun startReader(
    server: MockWebServer,
    configure: CalnovoConfiguration.Builder.() -> Unit = {},
    networkType: Int? = ConnectivityManager.TYPE_WIFI
) = startReader(server.url("/").toString(), configure, networkType)

fun startReader(
    address: String,
    configure: CalnovoConfiguration.Builder.() -> Unit = {},
    networkType: Int? = ConnectivityManager.TYPE_WIFI
): CalnovoPro {
    System.setProperty(EnvironmentRepository.SERVER_PROPERTY, address)
    val application = readerApplication()
    setNetwork(networkType)
    CalnovoPro.initialize(
        application,
        CalnovoApiConfiguration("client", "secret", 5, 1, 2, READER_HOST),
        CalnovoConfiguration.Builder(application).apply(configure).build(),
        ReaderDefaults.create()
    )
    return CalnovoPro.sdk()
}

/** [type] is a ConnectivityManager network type; null means no connection. */
fun setNetwork(type: Int?) {
    shadowOf(readerApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
        type?.let { ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, it, 0, true, NetworkInfo.State.CONNECTED) }
    )
}
