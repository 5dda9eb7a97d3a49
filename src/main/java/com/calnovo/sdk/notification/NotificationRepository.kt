/*
 * Posts a low-importance download notification whose id is the issue id. Each update for an issue
 * therefore replaces the previous one, and cancel removes it. show returns at once when the system
 * has notifications off; otherwise it makes sure the channel exists, then posts.
 */
package com.calnovo.sdk.notification

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * One notification per issue being downloaded; tapping it opens the intent the app set for the
 * download's state.
 */
class NotificationRepository(private val context: Context) {

    private val manager = NotificationManagerCompat.from(context)

    /** [progress] from 0 to 1 shows a bar; null shows the text only. */
    @SuppressLint("MissingPermission")
    fun show(issueId: Int, title: String, @StringRes text: Int, progress: Float?, intent: Intent?) {
        if (!manager.areNotificationsEnabled()) return
        // Creating a channel that already exists leaves it in place, so the call is repeated on
        // every show.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(context.getString(com.calnovo.sdk.R.string.zsdk_notification_channel))
                .build()
        )
        // Updates do not alert again. With progress, the notification is ongoing and shows a bar
        // (0.37 becomes 37 of 100, truncated); without progress, a tap dismisses it.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(title)
            .setContentText(context.getString(text))
            .setOnlyAlertOnce(true)
            .setOngoing(progress != null)
            .apply { if (progress != null) setProgress(PROGRESS_MAX, (progress * PROGRESS_MAX).toInt(), false) }
            .setContentIntent(
                intent?.let {
                    // Request code issueId keeps each issue's intent separate, and
                    // FLAG_UPDATE_CURRENT refreshes the extras of one already present. NEW_TASK is
                    // needed to start an activity from a non-activity context.
                    PendingIntent.getActivity(
                        context,
                        issueId,
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            )
            .setAutoCancel(progress == null)
            .build()
        manager.notify(issueId, notification)
    }

    fun cancel(issueId: Int) = manager.cancel(issueId)

    private companion object {
        const val CHANNEL_ID = "calnovo_reader_downloads"
        const val PROGRESS_MAX = 100
    }
}
