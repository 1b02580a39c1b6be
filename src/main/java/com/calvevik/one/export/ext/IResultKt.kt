package com.calvevik.one.export.ext

import com.calvevik.android.model.metric.result.IResult

/**
 * Drops the per-sample series (intermediates and environment deltas) in place, so each exported
 * test keeps only its summary values and the flattened CSV gets the same columns for every row.
 */
fun IResult.sanitize() {
    intermediates = null
    environment?.deltas = null
}
