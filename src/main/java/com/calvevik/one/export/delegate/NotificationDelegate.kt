/*
 * Posts a download-complete notification for one file, showing its name and formatted size in a
 * custom layout. On API 26 and above, show first has the nested object register a channel and uses
 * the ID it returns. On older versions it builds without a channel. Every call posts under the
 * same fixed ID, so a new notification replaces the previous one rather than stacking.
 */
package com.calvevik.one.export.delegate

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.calvevik.one.export.R
import com.calvevik.one.export.ext.toFileSize
import java.io.File

/**
 * Responsible for showing fancy Download Complete notification to the user
 */
class NotificationDelegate(private val context: Context) {

    /**
     * Shows notification with specified file. The size of file will be
     * showed in notification
     *
     * @param file File, which will be downloaded/shared
     */
    fun show(file: File?) {
        // A null file posts nothing and returns quietly.
        if (file == null)
            return

        val remoteViews = RemoteViews(context.packageName, R.layout.view_download_notification)
        remoteViews.apply {
            setTextViewText(R.id.file_name, file.name)
            // java.io.File.length() returns 0 for a missing file, so the size shown would be the
            // formatted value of zero.
            setTextViewText(R.id.file_size, file.length().toFileSize())
        }
        val notificationSound: Uri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            if (Build.VERSION.SDK_INT >= 26) {
                // The channel is registered again on every call; re-creating an existing channel
                // ID leaves its importance, lights and vibration as first created.
                NotificationCompat.Builder(context, CalveVikNotification.notificationChannel(context))
            } else {
                NotificationCompat.Builder(context)
            }
                .setOnlyAlertOnce(false)
                .setAutoCancel(true)
                .setContentTitle(context.getString(R.string.download_complete))
                .setContentText(context.getString(R.string.download_subtitle))
                .setSmallIcon(R.drawable.ic_file_download)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                )
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContent(remoteViews)
                .setLights(
                    ContextCompat.getColor(context, R.color.company),
                    2000,
                    2000
                )
                .setSound(notificationSound)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The shared fixed ID makes this replace any earlier download notification from this
        // class.
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
    }

    companion object {
        private const val NOTIFICATION_ID = 1376
    }

    /**
     * Creates an SK Notification channel, if needed, and returns the app's notification channel ID.
     */
    private object CalveVikNotification {
        private const val SK_NOTIFICATION_CHANNEL_ID = "calvevik_rbf_channel_02"

        /**
         * TargetApi only silences lint, so callers must check the SDK version first, as show does.
         */
        @TargetApi(26)
        fun notificationChannel(context: Context): String {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val channelName = context.getString(R.string.download_complete)
            val channelDescription = context.getString(R.string.download_subtitle)
            // On API 26 and above, this channel importance overrides the builder's default
            // priority.
            val channelPriority = NotificationManager.IMPORTANCE_HIGH

            val channel = NotificationChannel(
                SK_NOTIFICATION_CHANNEL_ID,
                channelName,
                channelPriority
            ).apply {
                description = channelDescription
                enableLights(true)
                lightColor = ContextCompat.getColor(context, R.color.company)
                enableVibration(true)
                // The pattern alternates off and on durations in milliseconds: wait 200, vibrate
                // 300, wait 500.
                vibrationPattern = longArrayOf(200, 300, 500)
            }
            notificationManager.createNotificationChannel(channel)
            return SK_NOTIFICATION_CHANNEL_ID
        }
    }
}
