/*
 * Two R.string error message IDs, held as Ints for Resources lookups.
 */
package baseresources

import com.calnovo.app.R

object ErrorStrings {
    val network_error = R.string.network_error
    val unexpected_error = R.string.unexpected_error
}
