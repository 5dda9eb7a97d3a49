/*
 * Exposes the string ids for the network and unexpected error messages.
 */
package strings

import com.calnovo.app.R

object StringRes {
    val network_error = R.string.network_error
    val unexpected_error = R.string.unexpected_error
}
