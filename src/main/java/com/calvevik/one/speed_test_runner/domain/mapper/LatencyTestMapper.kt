/*
 * Refreshes the latency row in the current test list from a latency result event, or returns null
 * when there is no row to refresh.
 */
package com.calvevik.one.speed_test_runner.domain.mapper

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.view.adapter.test.model.LatencyTestUi
import com.calvevik.one.speed_test_runner.runner.model.LatencyTestResultEvent

/**
 * Takes the first LatencyTestUi without checking any type, so any later LatencyTestUi items are
 * ignored.
 */
fun LatencyTestResultEvent.toUiModel(allTests: List<RecyclerItem>?): LatencyTestUi? {
    allTests
        ?.filterIsInstance<LatencyTestUi>()
        ?.firstOrNull()
        ?.let {
            return it.copy(
                error = error,
                loading = loading,
                latency = latency,
                jitter = jitter,
                packetLoss = packetLoss
            )
        }
    // Reached when allTests is null or holds no LatencyTestUi.
    return null
}
