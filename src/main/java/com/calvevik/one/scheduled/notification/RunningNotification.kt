/*
 * Builds the notification shown while a scheduled measurement runs, with an indeterminate progress
 * bar and a status line passed in by the caller; it uses the running channel from Android O on.
 */
package com.calvevik.one.scheduled.notification

import android.app.Notification
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.calvevik.one.scheduled.R
import com.calvevik.one.scheduled.notification.channel.ScheduledNotificationChannel

class RunningNotification(
    private val context: Context,
) {

    /**
     * status defaults to empty, giving no content text.
     */
    fun create(status: String = ""): Notification {
        val title = context.getString(R.string.running_notification_title)
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                NotificationCompat.Builder(
                    context,
                    ScheduledNotificationChannel.runningNotificationChannel(context = context),
                )
            }
            else -> NotificationCompat.Builder(context)
        }.apply {
            setContentTitle(title)
            setContentInfo(title)
            setSubText(title)
            setContentText(status)
            setSmallIcon(R.drawable.ic_network_check)
            // Zero max and progress with indeterminate true show a spinning bar rather than a
            // percentage.
            setProgress(0, 0, true)
            setOngoing(false)
            setAutoCancel(true)
            // When the caller posts this again with a new status, the sound and lights fire only
            // the first time.
            setOnlyAlertOnce(true)
            setLights(ContextCompat.getColor(context, R.color.company), 2000, 2000)
            setSound(sound)
            priority = NotificationCompat.PRIORITY_LOW
        }.build()
    }
}
