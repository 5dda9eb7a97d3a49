package environment

import java.net.URI
import javax.inject.Inject

/**
 * Where the app's servers are. The one setting, the system property `calnovo.server` (for example
 * `http://127.0.0.1:8080`), moves every server address the app names onto that server, keeping each
 * address's path and query; unset, the addresses stand as named.
 */
class EnvironmentRepository @Inject constructor() {

    fun resolve(address: String): String {
        val server = System.getProperty(SERVER_PROPERTY)?.takeIf { it.isNotBlank() } ?: return address
        val uri = URI(address)
        return server.trimEnd('/') + uri.rawPath.orEmpty() + (uri.rawQuery?.let { "?$it" } ?: "")
    }

    /** The base address of the app's API (tokens, catalog, user data). */
    fun apiBaseUrl(): String = resolve(API_ADDRESS)

    companion object {
        const val SERVER_PROPERTY = "calnovo.server"
        const val API_ADDRESS = "https://api.calnovo.com/"
    }
}
