/*
 * Holds the string resource id of the legal notices item.
 */
package legal

import com.calnovo.app.R

object LegalNoticeType {
    val legal_notices_item = R.string.legal_notices_item
}
