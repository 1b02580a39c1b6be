package com.calvevik.android.bdc.data.api.model.mapper

import com.calvevik.android.bdc.data.api.model.mapper.model.TempLatencyResult
import com.calvevik.android.bdc.data.api.model.request.BDCLatencyResult
import com.calvevik.android.util.toLocalStringWithUTCOffset

/**
 * A null receiver still yields a result: zero metrics, empty lists, false flags, the current time
 * as timestamp and type "cell".
 */
fun TempLatencyResult?.toBDCLatency(): BDCLatencyResult {
    // Network state flags come from the beginning snapshot; the connection type comes from the end
    // snapshot.
    val routeTraceBeginning = this?.environment?.beginning
    val routeTraceEnd = this?.environment?.end

    return BDCLatencyResult(
        timestamp = this?.timestamp?.let { it.toLocalStringWithUTCOffset() } ?: System.currentTimeMillis()
            .toLocalStringWithUTCOffset(),
        timeoutMs = this?.duration ?: 0,
        rttMs = this?.roundTripTime ?: 0,
        jitterMs = this?.jitter ?: 0,
        packetsSent = this?.packetsSent ?: 0,
        packetsReceived = this?.packetsReceived ?: 0,
        locations = this?.createLocationList(routeTraceBeginning?.location, routeTraceEnd?.location) ?: listOf(),
        cells =  this?.createCellsList(routeTraceBeginning, routeTraceEnd) ?: listOf(),
        targets = this?.target?.toTargetList() ?: listOf(),
        successful = this?.checkSuccessful(this.successes) ?: false,
        cnx = routeTraceBeginning?.network?.isConnected() ?: false,
        ava = routeTraceBeginning?.network?.isAvailable() ?: false,
        roam = routeTraceBeginning?.network?.isRoaming() ?: false,
        carrieragg = routeTraceBeginning?.telephony?.cellularNetworkInfo?.carrierAggregation?.let {
            // Only set when the beginning snapshot reports carrier aggregation; otherwise
            // carrieragg stays null.
            validateCarrierAggregation(
                it,
                this?.createCellsList(routeTraceBeginning, routeTraceEnd)
            )
        },
        type = routeTraceEnd?.telephony?.connectionType ?: "cell"
    )
}
