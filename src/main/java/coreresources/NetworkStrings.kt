/*
 * Keeps the app's retry string as a resource id, which callers resolve into text through a
 * Context.
 */
package coreresources

import com.calnovo.app.R

object NetworkStrings {
    val retry = R.string.retry
}
