/*
 * Exposes the string resource ids for the shared cancel and confirm labels.
 */
package resources

import com.calnovo.app.R

object CommonStringResources {
    val cancel = R.string.cancel
    val confirm = R.string.confirm
}
