/*
 * Exposes the string ids of the sign-up screen's privacy policy and terms texts.
 */
package signup

import com.calnovo.app.R

object SignUpStrings {
    val sign_up_privacy_policy = R.string.sign_up_privacy_policy
    val sign_up_terms_of_service = R.string.sign_up_terms_of_service
}
