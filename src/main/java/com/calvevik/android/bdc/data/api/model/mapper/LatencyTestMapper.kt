/*
 * Maps a latency test result, which may be absent, into the request model. Network flags come from
 * the environment snapshot at the test's beginning and the connection type from the one at its
 * end. Location, cell, target and success values come from helpers called on the result.
 */
package com.calvevik.android.bdc.data.api.model.mapper

import com.calvevik.android.bdc.data.api.model.mapper.model.TempLatencyResult
import com.calvevik.android.bdc.data.api.model.request.BDCLatencyResult
import com.calvevik.android.util.toLocalStringWithUTCOffset

/**
 * A null receiver still yields a full object: numbers become 0, lists empty, flags false, the
 * timestamp the current time and the connection type "cell".
 */
fun TempLatencyResult?.toBDCLatency(): BDCLatencyResult {
    val routeTraceBeginning = this?.environment?.beginning
    val routeTraceEnd = this?.environment?.end

    return BDCLatencyResult(
        timestamp = this?.timestamp?.let { it.toLocalStringWithUTCOffset() } ?: System.currentTimeMillis()
            .toLocalStringWithUTCOffset(),
        duration = this?.duration ?: 0,
        round_trip_time = this?.roundTripTime ?: 0,
        jitter = this?.jitter ?: 0,
        packets_sent = this?.packetsSent ?: 0,
        packets_received = this?.packetsReceived ?: 0,
        locations = this?.createLocationList(routeTraceBeginning?.location, routeTraceEnd?.location) ?: listOf(),
        cells =  this?.createCellsList(routeTraceBeginning, routeTraceEnd) ?: listOf(),
        targets = this?.target?.toTargetList() ?: listOf(),
        successFlag = this?.checkSuccessful(this.successes) ?: false,
        networkConnectedFlag = routeTraceBeginning?.network?.isConnected ?: false,
        networkAvailableFlag = routeTraceBeginning?.network?.isAvailable ?: false,
        networkRoamingFlag = routeTraceBeginning?.network?.isRoaming ?: false,
        carrierAggregationFlag = routeTraceBeginning?.telephony?.cellularNetworkInfo?.carrierAggregation?.let {
            // This runs only when the beginning snapshot carries carrier aggregation data;
            // otherwise the flag stays null rather than false. The cells list is built again here
            // from the same two snapshots.
            it.validateCarrierAggregation(
                this?.createCellsList(routeTraceBeginning, routeTraceEnd)
            )
        },
        connectionType = routeTraceEnd?.telephony?.connectionType ?: "cell"
    )
}
