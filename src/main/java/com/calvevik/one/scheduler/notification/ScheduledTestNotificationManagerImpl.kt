/*
 * Builds and posts one scheduler status notification under a fixed id, gated by the stored
 * showNotification setting. startNotification builds a Notification from the status and registers
 * the low-importance channel on Android O and later before posting. Repeated calls replace the
 * same notification because the id never changes. IN_PROGRESS adds an indeterminate progress bar,
 * while COMPLETE attaches a tap action that opens ScheduledTestCompleteActivity with the result id
 * and auto-cancels. stopNotification cancels by that same id.
 */
package com.calvevik.one.scheduler.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.NotificationCompat
import com.calvevik.one.core.model.state.SchedulerConfigurationStore
import com.calvevik.one.scheduler.R
import com.calvevik.one.scheduler.activity.ScheduledTestCompleteActivity

internal class ScheduledTestNotificationManagerImpl(
    private val context: Context,
    private val store: SchedulerConfigurationStore
) : ScheduledTestNotificationManager {

    /**
     * Re-registering an existing channel id does not reset channel settings the user changed, so
     * this can run before every post.
     */
    private fun createChannel(): NotificationChannel {
        return NotificationChannel(
            SCHEDULED_TEST_CHANNEL_ID,
            "Scheduled tests",
            NotificationManager.IMPORTANCE_LOW
        )
    }

    private fun createNotification(
        testResultId: String?,
        status: NotificationStatus?
    ): Notification {
        val builder = NotificationCompat
            .Builder(context, SCHEDULED_TEST_CHANNEL_ID)
            .also {
                it.setSmallIcon(R.drawable.ic_scheduled_test)
                it.setContentTitle(context.getString(R.string.scheduled_tests))
                it.setContentText(getNotificationContentFromStatus(status))
                it.setCategory("service")
                it.setPriority(Notification.PRIORITY_LOW)
                it.setVisibility(Notification.VISIBILITY_SECRET)
            }

        // A null status matches neither branch, giving no progress bar, no tap action and null
        // content text.
        if (status == NotificationStatus.IN_PROGRESS) {
            builder.setProgress(100, 0, true)
        }

        if (status == NotificationStatus.COMPLETE) {
            builder.setContentIntent(notificationAction(testResultId))
            builder.setAutoCancel(true)
        }

        return builder.build()
    }

    private fun getNotificationContentFromStatus(status: NotificationStatus?): String? {
        return when (status) {
            NotificationStatus.IN_PROGRESS -> context.getString(R.string.running_scheduled_tests)
            NotificationStatus.COMPLETE -> context.getString(R.string.scheduled_tests_complete)
            else -> null
        }
    }

    /**
     * Request code NOTIFICATION_ID with FLAG_UPDATE_CURRENT means each COMPLETE notification
     * reuses one PendingIntent, overwriting its extra with the newest result id.
     */
    private fun notificationAction(resultId: String?): PendingIntent {
        val intent = Intent(Intent.ACTION_MAIN, null).apply {
            setClass(context, ScheduledTestCompleteActivity::class.java)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("key::notification::id", resultId)
        }

        return PendingIntent.getActivity(
            context,
            NOTIFICATION_ID,
            intent,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    override fun startNotification(notificationStatus: NotificationStatus?, testResultId: String?) {
        if (store.getConfiguration().showNotification) {
            val notification = createNotification(testResultId, notificationStatus)

            // ONLY_ALERT_ONCE keeps re-posts under the same id from sounding or vibrating again.
            notification.flags = notification.flags or Notification.FLAG_ONLY_ALERT_ONCE

            val notificationManager: NotificationManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context.applicationContext.getSystemService(NotificationManager::class.java)
            } else {
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(createChannel())
            }

            // Posting under the fixed id replaces any earlier scheduler notification, so a
            // COMPLETE post replaces the IN_PROGRESS one.
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification)
        }
    }

    /**
     * Cancels even when showNotification is now false, so a notification posted before the setting
     * changed is still removed.
     */
    override fun stopNotification() {
        NotificationManagerCompat
            .from(context)
            .cancel(NOTIFICATION_ID)
    }

    companion object {
        private const val NOTIFICATION_ID = 1114
        private const val SCHEDULED_TEST_CHANNEL_ID = "scheduler::channel::id"
    }
}
