/*
 * Three R.string IDs kept as Ints, turned into text only through Resources.
 */
package authresources

import com.calnovo.app.R

object AuthStrings {
    val authentication_confirm_password_hint = R.string.authentication_confirm_password_hint
    val authentication_email_hint = R.string.authentication_email_hint
    val authentication_password_hint = R.string.authentication_password_hint
}
