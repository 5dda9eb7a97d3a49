/*
 * Exposes drawable resource ids for two empty-state pictures, the back arrow and an info icon,
 * through one object.
 */
package resources

import com.calnovo.app.R

object DrawableResources {
    val empty_state_generic_error = R.drawable.empty_state_generic_error
    val empty_state_no_filter_result = R.drawable.empty_state_no_filter_result
    val ic_arrow_back = R.drawable.ic_arrow_back
    val ic_info = R.drawable.ic_info
}
