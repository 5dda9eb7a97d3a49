/*
 * Exposes the app's menu_read id to shared code.
 */
package common

import com.calnovo.app.R

object IdRes {
    val menu_read = R.id.menu_read
}
