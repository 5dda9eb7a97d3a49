/*
 * Posts the hidden-issues notification through a real NotificationManagerCompat and inspects it
 * through the shadow NotificationManager. It checks the text shown for the count given and whether
 * the content intent is marked as coming from a push.
 */
package push

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationManagerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aLibraryNotificationOpensTheAppAsFromAPush() {
        // The count 2 is formatted into the notification text.
        PushNotificationManager(app, app.resources, NotificationManagerCompat.from(app)).showHiddenIssuesNotification(2)

        // single() also checks that exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("2 issues were removed from your library.", shadowOf(notification).contentText)
        // savedIntent is the Intent wrapped by the PendingIntent, which the helper recognises as
        // coming from a push.
        assertTrue(PushNotificationHelper.isFromPushNotification(shadowOf(notification.contentIntent).savedIntent))
    }
}
