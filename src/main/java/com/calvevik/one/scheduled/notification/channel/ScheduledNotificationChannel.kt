/*
 * Registers the two notification channels used by scheduled tests and returns their IDs: a
 * low-importance channel for a test in progress and a high-importance channel for finished
 * results. Each builder gets the system NotificationManager, creates its channel, then returns the
 * fixed channel ID string. The integer IDs are public, while the channel ID strings are private
 * and reach callers only as return values.
 */
package com.calvevik.one.scheduled.notification.channel

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.calvevik.one.scheduled.R

internal object ScheduledNotificationChannel {

    const val RUNNING_NOTIFICATION_ID = 1374
    private const val RUNNING_NOTIFICATION_CHANNEL_ID = "running_rbf_channel_01"

    const val COMPLETE_NOTIFICATION_ID = 1375
    private const val COMPLETE_NOTIFICATION_CHANNEL_ID = "running_rbf_channel_02"

    /**
     * The annotation only quiets lint. NotificationChannel exists from Android O, so callers must
     * check the SDK level before calling either builder.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun runningNotificationChannel(context: Context): String {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val title = context.getString(R.string.running_notification_title)
        val channel = NotificationChannel(
            RUNNING_NOTIFICATION_CHANNEL_ID,
            title,
            NotificationManager.IMPORTANCE_LOW
        )
        channel.enableLights(true)
        channel.enableVibration(false)
        notificationManager.createNotificationChannel(channel)
        return RUNNING_NOTIFICATION_CHANNEL_ID
    }

    @TargetApi(Build.VERSION_CODES.O)
    fun completeNotificationChannel(context: Context): String {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val title = context.getString(R.string.results_notification_title)
        val message = context.getString(R.string.results_notification_collapsed_message)
        val channel = NotificationChannel(
            COMPLETE_NOTIFICATION_CHANNEL_ID,
            title,
            NotificationManager.IMPORTANCE_HIGH
        )
        // Only the results channel has a description, and it comes from the collapsed-message
        // string.
        channel.description = message
        channel.enableLights(true)
        channel.enableVibration(false)
        notificationManager.createNotificationChannel(channel)
        return COMPLETE_NOTIFICATION_CHANNEL_ID
    }
}
