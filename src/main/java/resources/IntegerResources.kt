/*
 * Exposes the id of the integer resource that sets the number of issue columns.
 */
package resources

import com.calnovo.app.R

object IntegerResources {
    val issues_columns = R.integer.issues_columns
}
