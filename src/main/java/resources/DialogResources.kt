/*
 * Exposes the network error and retry string ids and the warning drawable id.
 */
package resources

import com.calnovo.app.R

object DialogResources {
    val network_error = R.string.network_error
    val retry = R.string.retry
    val warning = R.drawable.warning
}
