/*
 * Posts library notifications about revoked and hidden issues. Each public method formats its text
 * from resources and hands a fixed id to show. show creates the channel when needed, builds a
 * launcher intent marked for PushNotificationHelper and posts the notification. Revoked and hidden
 * each have one id, so a newer notice of a kind replaces the older one.
 */
package push

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.calnovo.app.R

/**
 * The notifications the app posts about the reading library. Each opens the app at its launcher,
 * marked as opened from a notification.
 */
class PushNotificationManager(
    private val context: Context,
    private val resources: Resources,
    private val notificationManager: NotificationManagerCompat,
) {

    fun showRevokedIssueNotification(issueName: String) =
        show(ID_REVOKED, resources.getString(R.string.notification_issue_revoked, issueName))

    /**
     * count is passed twice: once to pick the plural form and once as the format argument, so 3
     * picks the form for three and prints 3.
     */
    fun showRevokedIssuesNotification(count: Int) =
        show(ID_REVOKED, resources.getQuantityString(R.plurals.notification_issues_revoked, count, count))

    fun showHiddenIssueNotification(issueName: String) =
        show(ID_HIDDEN, resources.getString(R.string.notification_issue_hidden, issueName))

    fun showHiddenIssuesNotification(count: Int) =
        show(ID_HIDDEN, resources.getQuantityString(R.plurals.notification_issues_hidden, count, count))

    @SuppressLint("MissingPermission")
    private fun show(id: Int, text: String) {
        // Channels exist from Android 8.0 on. Creating a channel that already exists only updates
        // its name, so this runs on every post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_LIBRARY, resources.getString(R.string.notification_channel_library), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Reaches the app's own launcher activity by action, category and package. The extra lets
        // PushNotificationHelper.isFromPushNotification recognise the launch.
        val launch = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(context.packageName)
            .putExtra(PushNotificationHelper.EXTRA_PUSH_NOTIFICATION, true)
        // The notification id is also the PendingIntent request code, so revoked and hidden
        // notices keep separate pending intents. Auto-cancel removes the notice once it is tapped.
        val notification = NotificationCompat.Builder(context, CHANNEL_LIBRARY)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(resources.getString(R.string.application_name))
            .setContentText(text)
            .setContentIntent(PendingIntent.getActivity(context, id, launch, PendingIntent.FLAG_IMMUTABLE))
            .setAutoCancel(true)
            .build()
        // Posting with an id already in use replaces that kind's earlier notification.
        notificationManager.notify(id, notification)
    }

    companion object {
        private const val CHANNEL_LIBRARY = "library"
        /**
         * Serves both as the notification id and as the PendingIntent request code.
         */
        private const val ID_REVOKED = 1
        private const val ID_HIDDEN = 2
    }
}
