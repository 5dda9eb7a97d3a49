/*
 * Keeps one R.string ID as an Int; its text needs a Resources lookup.
 */
package appresources

import com.calnovo.app.R

object AppStringResources {
    val application_name = R.string.application_name
}
