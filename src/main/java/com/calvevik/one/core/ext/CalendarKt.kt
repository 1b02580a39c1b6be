package com.calvevik.one.core.ext

import java.util.Calendar

import kotlin.math.sign

/**
 * Returns actual time ranges for specific period.
 *
 * Fields finer than [field] are reset to 0 (day of month to 1) before the steps are computed.
 *
 * @param field Time field.
 * @param numberOfSteps Specifies the number of time steps.
 * @param stepWidth Time step width.
 *
 * @return Time ranges with [numberOfSteps] elements.
 */
fun Calendar.getTimeRanges(field: Int, numberOfSteps: Int, stepWidth: Int): Array<LongProgression> {
    // Unfilled entries keep the placeholder 0L..0L.
    @Suppress("ConvertToArrayLiteral")
    val result = Array<LongProgression>(numberOfSteps, { 0L..0L })
    // Boundaries need one more entry than there are ranges.
    val steps = Array(numberOfSteps.inc()) { 0L }

    // The steps below zero every field coarser-grained than nothing finer than [field], working
    // from milliseconds up; this mutates the receiver.
    when (field) {
        Calendar.MILLISECOND -> {
        }
        else -> this.set(Calendar.MILLISECOND, 0)
    }

    when (field) {
        Calendar.MILLISECOND, Calendar.SECOND -> {
        }
        else -> this.set(Calendar.SECOND, 0)
    }

    when (field) {
        Calendar.MILLISECOND, Calendar.SECOND, Calendar.MINUTE -> {
        }
        else -> this.set(Calendar.MINUTE, 0)
    }

    when (field) {
        Calendar.MILLISECOND, Calendar.SECOND, Calendar.MINUTE, Calendar.HOUR_OF_DAY -> {
        }
        else -> this.set(Calendar.HOUR_OF_DAY, 0)
    }

    when (field) {
        Calendar.MILLISECOND, Calendar.SECOND, Calendar.MINUTE, Calendar.HOUR_OF_DAY, Calendar.DATE -> {
        }
        else -> this.set(Calendar.DATE, 1)
    }

    when (field) {
        Calendar.MILLISECOND, Calendar.SECOND, Calendar.MINUTE, Calendar.HOUR_OF_DAY, Calendar.DATE,
        Calendar.MONTH -> {
        }
        else -> this.set(Calendar.MONTH, 0)
    }

    when (field) {
        Calendar.MILLISECOND, Calendar.SECOND, Calendar.MINUTE, Calendar.HOUR_OF_DAY, Calendar.DATE,
        Calendar.MONTH, Calendar.YEAR -> {
        }
        else -> this.set(Calendar.YEAR, 0)
    }

    // With a negative width, start at the end of the current period and walk backwards.
    if (stepWidth.sign == -1) this.add(field, 1)

    // Example: HOUR_OF_DAY, 3 steps, width 1 at 14:25. The start resets to 14:00, and the
    // boundaries are 14:00, 15:00, 16:00 and 17:00. The calendar is left at the last boundary.
    steps[0] = this.timeInMillis
    (1..numberOfSteps).forEach {
        this.add(field, stepWidth)
        steps[it] = this.timeInMillis
    }

    var pos = 0
    for ((index, _) in steps.withIndex()) {
        // The last boundary has no next value, so it is skipped. A width of 0 makes every boundary
        // equal the last, so all ranges stay 0L..0L.
        if (steps[index] != steps.last()) {
            // Forward ranges exclude their end; backward ones (downTo) include both ends.
            result[index] = if (stepWidth.sign == 1) {
                steps[pos] until steps[pos.inc()]
            } else {
                steps[pos].downTo(steps[pos.inc()])
            }
        }
        pos = pos.inc()
    }

    return result
}

/**
 * Returns actual x-axis labels for specific period.
 *
 * @param field x-axis field.
 * @param numberOfSteps Specifies the number of x-axis label steps.
 * @param stepWidth x-axis label step width.
 *
 * @return x-axis label values as array with [numberOfSteps] elements.
 */
fun Calendar.getLabelValues(field: Int, numberOfSteps: Int, stepWidth: Int): IntArray {
    // numberOfSteps must be at least 1, or the write at index 0 throws.
    val scaleSequence = IntArray(numberOfSteps) { 0 }
    scaleSequence[0] = this[field]
    (1 until numberOfSteps).forEach {
        this.add(field, stepWidth)
        // Values wrap within the field. For example, HOUR_OF_DAY from 22, width 1, 4 steps gives
        // 22, 23, 0, 1. The receiver is left advanced by (numberOfSteps - 1) * stepWidth.
        scaleSequence[it] = this[field]
    }

    return scaleSequence
}
