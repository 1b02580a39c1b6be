/*
 * Builds the notification shown when a scheduled measurement finishes, filling a custom
 * RemoteViews layout with the new result and a trend icon per metric comparing it with the
 * previous result. create walks the browsing, streaming, latency, download and upload sections in
 * turn; each is shown only when its configuration flag is on and the result holds that entity, and
 * then shows either a formatted value with a trend icon or a failed text. Tapping the notification
 * opens the result details screen with a parent back stack. getDeltaIcon turns each before/after
 * pair into an up, down or flat drawable.
 */
package com.calvevik.one.scheduled.notification

import android.app.Notification
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.calvevik.one.core.model.domain.StreamingQuality
import com.calvevik.one.core.model.domain.configuration.ScheduledConfiguration
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.result.details.presentation.ResultDetailsActivity
import com.calvevik.one.scheduled.R
import com.calvevik.one.scheduled.notification.channel.ScheduledNotificationChannel
import java.util.Locale
import kotlin.random.Random

class CompleteNotification(
    private val context: Context,
) {
    /**
     * All three arguments may be null; a null configuration or results hides every metric section,
     * and a null lastResult hides the delta container and makes every present value compare
     * against the -1 fallback.
     */
    fun create(
        configuration: ScheduledConfiguration?,
        lastResult: ResultEntity?,
        results: ResultEntity?,
    ): Notification {
        // The layout is edited in place by each section below and then handed to the builder as
        // the custom content view, so every visibility and text change must happen before build.
        val customWidgetView =
            RemoteViews(context.packageName, R.layout.view_result_notification)

        customWidgetView.setViewVisibility(R.id.delta_container, if (lastResult == null) View.GONE else View.VISIBLE)

        // orEmpty gives a blank server id when results or serverId is null, while type and
        // provider below pass null straight to setTextViewText.
        customWidgetView.setTextViewText(R.id.tv_reference_value, results?.serverId?.uppercase(Locale.getDefault()).orEmpty())
        customWidgetView.setTextViewText(R.id.tv_type_value, results?.connectionType?.uppercase(Locale.getDefault()))
        customWidgetView.setTextViewText(R.id.tv_provider_value, results?.provider?.uppercase(Locale.getDefault()))

        // Browsing
        if (configuration?.includeWebGet == true && results?.webGetResultEntity != null) {
            results.webGetResultEntity?.let { resultEntity ->
                if (resultEntity.success == true) {
                    // The number is formatted by the entity with 3 passed to the formatter, then
                    // inserted into a string resource that adds the time unit.
                    customWidgetView.setTextViewText(R.id.tv_browsing, context.getString(R.string.time_value_with_unit, resultEntity.getFormattedTimeToPageLoad(3)))
                    // Missing values fall back to -1, so a first result with no previous browsing
                    // duration of, say, 800 compares 800 > -1 and gets the up icon, which is bad
                    // because lower duration is better.
                    customWidgetView.setImageViewResource(R.id.iv_browsing, getDeltaIcon(lastResult?.webGetResultEntity?.duration ?: -1, resultEntity.duration ?: -1, false))
                } else {
                    customWidgetView.setTextViewText(R.id.tv_browsing, context.getString(R.string.failed))
                    // INVISIBLE rather than GONE keeps the icon's space in the row so the failed
                    // text stays aligned with other rows.
                    customWidgetView.setViewVisibility(R.id.iv_browsing, View.INVISIBLE)
                }
            }
        } else {
            // When the metric is not configured or not measured, label, icon and value are all
            // removed with GONE so the row takes no space.
            customWidgetView.setViewVisibility(R.id.tv_web_get_label, View.GONE)
            customWidgetView.setViewVisibility(R.id.iv_browsing, View.GONE)
            customWidgetView.setViewVisibility(R.id.tv_browsing, View.GONE)
        }

        // Streaming
        if (configuration?.includeYouTube == true && results?.youTubeResultEntity != null) {
            results.youTubeResultEntity?.let { resultEntity ->
                if (resultEntity.success == true) {
                    // The stored quality string is uppercased and mapped through
                    // StreamingQuality.valueOf, which throws IllegalArgumentException if it
                    // matches no constant; a null quality gives an empty label.
                    val label = resultEntity.streamQuality?.uppercase(Locale.getDefault())?.let { q -> StreamingQuality.valueOf(q.uppercase()) }
                        ?.let { streamingQuality -> context.getString(streamingQuality.labelResId) }.orEmpty()
                    customWidgetView.setTextViewText(R.id.tv_streaming, label)
                    // Streaming compares video bitrate with higher as better, so a previous 2000
                    // and current 2500 gives the good up icon.
                    customWidgetView.setImageViewResource(R.id.iv_streaming, getDeltaIcon(lastResult?.youTubeResultEntity?.videoBitrate ?: -1, resultEntity.videoBitrate ?: -1, true))
                } else {
                    customWidgetView.setTextViewText(R.id.tv_streaming, context.getString(R.string.failed))
                    customWidgetView.setViewVisibility(R.id.iv_streaming, View.INVISIBLE)
                }
            }
        } else {
            customWidgetView.setViewVisibility(R.id.tv_youtube_label, View.GONE)
            customWidgetView.setViewVisibility(R.id.iv_streaming, View.GONE)
            customWidgetView.setViewVisibility(R.id.tv_streaming, View.GONE)
        }

        // Latency
        if (configuration?.includeLatency == true && results?.latencyResultEntity != null) {
            results.latencyResultEntity?.let { resultEntity ->
                if (resultEntity.success == true) {
                    customWidgetView.setTextViewText(R.id.tv_latency, context.getString(R.string.time_value_with_unit, resultEntity.getFormattedLatency(3)))
                    // Latency, jitter and packet loss all treat lower as better, so a round trip
                    // rising from 40 to 55 gives the bad up icon.
                    customWidgetView.setImageViewResource(R.id.iv_latency, getDeltaIcon(lastResult?.latencyResultEntity?.roundTripTime ?: -1, resultEntity.roundTripTime ?: -1, false))

                    customWidgetView.setTextViewText(R.id.tv_jitter, context.getString(R.string.time_value_with_unit, resultEntity.getFormattedJitter(3)))
                    customWidgetView.setImageViewResource(R.id.iv_jitter, getDeltaIcon(lastResult?.latencyResultEntity?.jitter ?: -1, resultEntity.jitter ?: -1, false))

                    customWidgetView.setTextViewText(R.id.tv_packet_loss, context.getString(R.string.percentage_with_unit, resultEntity.getFormattedPacketLoss(3)))
                    // Packet loss is compared as Double, so this call uses the Double overload
                    // directly with a -1.0 fallback.
                    customWidgetView.setImageViewResource(R.id.iv_packet_loss, getDeltaIcon(lastResult?.latencyResultEntity?.packetLoss ?: -1.0, resultEntity.packetLoss ?: -1.0, false))
                } else {
                    customWidgetView.setTextViewText(R.id.tv_latency, context.getString(R.string.failed))
                    customWidgetView.setViewVisibility(R.id.iv_latency, View.INVISIBLE)

                    customWidgetView.setTextViewText(R.id.tv_jitter, context.getString(R.string.failed))
                    customWidgetView.setViewVisibility(R.id.iv_jitter, View.INVISIBLE)

                    customWidgetView.setTextViewText(R.id.tv_packet_loss, context.getString(R.string.failed))
                    customWidgetView.setViewVisibility(R.id.iv_packet_loss, View.INVISIBLE)
                }
            }
        } else {
            customWidgetView.setViewVisibility(R.id.tv_latency_label, View.GONE)
            customWidgetView.setViewVisibility(R.id.iv_latency, View.GONE)
            customWidgetView.setViewVisibility(R.id.tv_latency, View.GONE)

            customWidgetView.setViewVisibility(R.id.tv_jitter_label, View.GONE)
            customWidgetView.setViewVisibility(R.id.iv_jitter, View.GONE)
            customWidgetView.setViewVisibility(R.id.tv_jitter, View.GONE)

            customWidgetView.setViewVisibility(R.id.tv_packet_loss_label, View.GONE)
            customWidgetView.setViewVisibility(R.id.iv_packet_loss, View.GONE)
            customWidgetView.setViewVisibility(R.id.tv_packet_loss, View.GONE)
        }

        // Download
        if (configuration?.includeDownload == true && results?.downloadResultEntity != null) {
            results.downloadResultEntity?.let { resultEntity ->
                if (resultEntity.success == true) {
                    customWidgetView.setTextViewText(R.id.tv_download_speed, context.getString(R.string.speed_value_with_unit, resultEntity.getFormattedThroughput(3)))
                    // Throughput is higher-is-better; a drop from 100 to 80 selects the bad down
                    // icon.
                    customWidgetView.setImageViewResource(R.id.iv_download_speed, getDeltaIcon(lastResult?.downloadResultEntity?.throughput ?: -1, resultEntity.throughput ?: -1, true))
                } else {
                    customWidgetView.setTextViewText(R.id.tv_download_speed, context.getString(R.string.failed))
                    customWidgetView.setViewVisibility(R.id.iv_download_speed, View.INVISIBLE)
                }
            }
        } else {
            customWidgetView.setViewVisibility(R.id.tv_download_label, View.GONE)
            customWidgetView.setViewVisibility(R.id.iv_download_speed, View.GONE)
            customWidgetView.setViewVisibility(R.id.tv_download_speed, View.GONE)
        }

        // Upload
        if (configuration?.includeUpload == true && results?.uploadResultEntity != null) {
            results.uploadResultEntity?.let { resultEntity ->
                if (resultEntity.success == true) {
                    customWidgetView.setTextViewText(R.id.tv_upload_speed, context.getString(R.string.speed_value_with_unit, resultEntity.getFormattedThroughput(3)))
                    customWidgetView.setImageViewResource(R.id.iv_upload_speed, getDeltaIcon(lastResult?.uploadResultEntity?.throughput ?: -1, resultEntity.throughput ?: -1, true))
                } else {
                    customWidgetView.setTextViewText(R.id.tv_upload_speed, context.getString(R.string.failed))
                    customWidgetView.setViewVisibility(R.id.iv_upload_speed, View.INVISIBLE)
                }
            }
        } else {
            customWidgetView.setViewVisibility(R.id.tv_upload_label, View.GONE)
            customWidgetView.setViewVisibility(R.id.iv_upload_speed, View.GONE)
            customWidgetView.setViewVisibility(R.id.tv_upload_speed, View.GONE)
        }

        // The result id goes in as an extra under this key and may be null when results is null.
        val viewIntent = Intent(context, ResultDetailsActivity::class.java).apply {
            putExtra("extra::result::id", results?.id)
        }

        // Random request code
        val viewPendingIntent = Random.nextInt(268435455).let { requestId ->
            TaskStackBuilder.create(context).run {
                // addNextIntentWithParentStack puts the declared parent activities under the
                // details screen, so Back from it leads into the app instead of leaving it.
                addNextIntentWithParentStack(viewIntent)
                val flags = when {
                    // From Android R the PendingIntent is also made immutable; on older versions
                    // only FLAG_UPDATE_CURRENT is set. The random request code, drawn below the
                    // exclusive bound passed to nextInt, keeps separate notifications from sharing
                    // one PendingIntent whose extras FLAG_UPDATE_CURRENT would overwrite.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    else -> PendingIntent.FLAG_UPDATE_CURRENT
                }
                getPendingIntent(requestId, flags)
            }
        }

        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        return when {
            // From Android O a channel id is required, so the id returned by
            // completeNotificationChannel is passed; older versions use the channel-less
            // constructor.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                NotificationCompat.Builder(
                    context,
                    ScheduledNotificationChannel.completeNotificationChannel(context = context),
                )
            }
            else -> NotificationCompat.Builder(context)
        }.apply {
            setOngoing(false)
            // Auto-cancel dismisses the notification when the user taps it to open the details.
            setAutoCancel(true)
            setContentTitle(context.getString(R.string.results_notification_title))
            setContentText(context.getString(R.string.results_notification_collapsed_message))
            setContentInfo(context.getString(R.string.results_notification_title))
            setSmallIcon(R.drawable.ic_network_check)
            // DecoratedCustomViewStyle keeps the system header and icon around the custom layout
            // set on the next line.
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setCustomContentView(customWidgetView)
            // The LED blinks in the resource color for 2000 ms on and 2000 ms off.
            setLights(ContextCompat.getColor(context, R.color.company), 2000, 2000)
            setContentIntent(viewPendingIntent)
            setSound(sound)
            priority = NotificationCompat.PRIORITY_HIGH
        }.build()
    }

    /**
     * Int metrics are widened to Double so both overloads share one comparison.
     */
    private fun getDeltaIcon(previous: Int, current: Int, isHigherValueBetter: Boolean) =
        getDeltaIcon(previous.toDouble(), current.toDouble(), isHigherValueBetter)

    /**
     * Equal values give the flat icon; otherwise the direction picks up or down and
     * isHigherValueBetter decides whether that direction counts as good or bad.
     */
    private fun getDeltaIcon(previous: Double, current: Double, isHigherValueBetter: Boolean) =
        when {
            current > previous -> {
                when {
                    isHigherValueBetter -> {
                        R.drawable.ic_result_trending_up_good
                    }
                    else -> R.drawable.ic_result_trending_up_bad
                }
            }
            current < previous -> {
                when {
                    isHigherValueBetter -> {
                        R.drawable.ic_result_trending_down_bad
                    }
                    else -> R.drawable.ic_result_trending_down_good
                }
            }
            else -> R.drawable.ic_result_trending_flat
        }
}
