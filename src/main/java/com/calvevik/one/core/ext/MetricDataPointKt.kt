/*
 * Turns a dashboard data point into chart values: a number scaled according to the speed test
 * type, and a date label whose detail depends on the chart period.
 */
package com.calvevik.one.core.ext

import com.calvevik.one.core.model.dto.dashboard.ChartResultPeriod
import com.calvevik.one.core.model.dto.dashboard.MetricDataPoint
import com.calvevik.one.core.model.state.RealSpeedTestType

import org.joda.time.DateTime

import com.calvevik.android.extensions.convertBytesToMegabits

/**
 * A null type, or any type not listed, yields 0F.
 */
fun MetricDataPoint.getFormattedDataPoint(realSpeedTestType: RealSpeedTestType?): Float {
    return when (realSpeedTestType) {
        RealSpeedTestType.DOWNLOAD, RealSpeedTestType.UPLOAD -> {
            val value = value.convertBytesToMegabits()
            value.round(3)
        }
        RealSpeedTestType.JITTER,
        RealSpeedTestType.LATENCY -> {
            (value / 1000.0).round(3)
        }
        // Packet loss is only rounded, with no unit conversion.
        RealSpeedTestType.PACKET_LOSS -> value.round(3)
        else -> {
            0F
        }
    }
}

fun MetricDataPoint.getFormattedDate(period: ChartResultPeriod?): String {
    // Formatting uses the default time zone and locale, so DAY_LIST gives labels like 14:05 and
    // WEEK gives a short weekday name.
    val dateTime: DateTime = org.joda.time.DateTime(date)

    // A null period falls back to day, month, hour and minute.
    val dateFormat = when (period) {
        ChartResultPeriod.DAY -> "HH"
        ChartResultPeriod.DAY_LIST -> "HH:mm"
        ChartResultPeriod.WEEK -> "E"
        ChartResultPeriod.WEEK_LIST -> "dd MMM YYYY"
        ChartResultPeriod.MONTH -> "dd"
        ChartResultPeriod.MONTH_LIST -> "dd MMM YYYY"
        ChartResultPeriod.YEAR -> "MMM"
        ChartResultPeriod.YEAR_LIST -> "MMM YYYY"
        else -> "dd MMM HH:mm"
    }

    return dateTime.toString(dateFormat)
}
