// Stand-in for the push messaging service's helper; push messaging is not rebuilt.
package push

import android.app.Activity
import android.content.Intent

/**
 * Reads the push extras of the intent the app was opened with. No push service takes the opened
 * intent, so handling it does nothing more.
 */
object PushNotificationHelper {

    /**
     * The extra that a notification's launch intent carries.
     */
    const val EXTRA_PUSH_NOTIFICATION = "push_notification"

    fun isFromPushNotification(intent: Intent?) = intent?.getBooleanExtra(EXTRA_PUSH_NOTIFICATION, false) == true

    @Suppress("UNUSED_PARAMETER")
    fun handlePushIntent(activity: Activity, intent: Intent) = Unit
}
