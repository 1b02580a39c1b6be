/*
 * Fills the latency, jitter and packet-loss rows from one latency measurement. If it succeeded,
 * each row gets a formatted millisecond or percent value; otherwise all three get the same
 * uppercase failure label.
 */
package com.calvevik.one.executor.presentation

import com.calvevik.android.model.domain.LatencyResult
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.one.core.ext.toFormattedJitter
import com.calvevik.one.core.ext.toFormattedLatency
import com.calvevik.one.core.ext.toFormattedPacketLoss
import com.calvevik.one.executor.R
import java.util.Locale

internal fun ExecutorActivity.updateLatencyRow(
    result: IResult?,
) {
    // This nullable cast sends null or an unsuccessful result to the failure branch, while a
    // non-null result of another type throws ClassCastException.
    val latencyResult = result as LatencyResult?
    if (latencyResult != null && latencyResult.isSuccess) {
        // Each formatted value is turned into a string before it fills the unit format resource.
        binding.latencyRow.bindValue(
            getString(
                R.string.millisec_value_unit,
                latencyResult.toFormattedLatency(3).toString()
            )
        )
        binding.jitterRow.bindValue(
            getString(
                R.string.millisec_value_unit,
                latencyResult.toFormattedJitter(3).toString()
            )
        )
        binding.packetLossRow.bindValue(
            getString(
                R.string.percent_value_unit,
                latencyResult.toFormattedPacketLoss(3).toString()
            )
        )
    } else {
        binding.latencyRow.bindValue(
            getString(R.string.failed).uppercase(Locale.getDefault())
        )

        binding.jitterRow.bindValue(
            getString(R.string.failed).uppercase(Locale.getDefault())
        )

        binding.packetLossRow.bindValue(
            getString(R.string.failed).uppercase(Locale.getDefault())
        )
    }
    // This runs after both branches, so the latency row's progress indicator stops whether the
    // measurement succeeded or failed.
    binding.latencyRow.toggleProgressBar(false)
}
