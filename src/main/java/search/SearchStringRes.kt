/*
 * Exposes the id of the string resource an_param_source_screen to search code.
 */
package search

import com.calnovo.app.R

object SearchStringRes {
    val an_param_source_screen = R.string.an_param_source_screen
}
