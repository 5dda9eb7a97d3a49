/*
 * Exposes the string resource ids that hold the privacy policy and terms addresses.
 */
package urls

import com.calnovo.app.R

object UrlResources {
    val custom_privacy_policy_url = R.string.custom_privacy_policy_url
    val terms_and_conditions_url = R.string.terms_and_conditions_url
}
