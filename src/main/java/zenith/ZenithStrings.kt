/*
 * Exposes the string ids for the tracking id and the Zenith client id, secret and host.
 */
package zenith

import com.calnovo.app.R

object ZenithStrings {
    val tracking_id = R.string.tracking_id
    val zenith_client_id = R.string.zenith_client_id
    val zenith_client_secret = R.string.zenith_client_secret
    val zenith_host = R.string.zenith_host
}
