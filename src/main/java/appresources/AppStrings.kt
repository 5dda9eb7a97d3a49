/*
 * Two R.string IDs kept as Ints, resolved to text only through Resources.
 */
package appresources

import com.calnovo.app.R

object AppStrings {
    val emailverification_code_field_watermark = R.string.emailverification_code_field_watermark
    val title_activity_authentication = R.string.title_activity_authentication
}
