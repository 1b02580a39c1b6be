/*
 * Builds a BDCHttpResult from a TempHttpResult that may be null, filling gaps with defaults.
 * Numbers default to 0, flags to false, lists to empty, and the timestamp to the current time.
 * Cells and locations come from the environment snapshots at the beginning and end of the test.
 * The network flags read the beginning snapshot, while connectionType reads the end one.
 */
package com.calvevik.android.bdc.data.api.model.mapper

import com.calvevik.android.bdc.data.api.model.mapper.model.NetworkGeneration
import com.calvevik.android.bdc.data.api.model.mapper.model.TempHttpResult
import com.calvevik.android.bdc.data.api.model.request.BDCCell
import com.calvevik.android.bdc.data.api.model.request.BDCHttpResult
import com.calvevik.android.util.toLocalStringWithUTCOffset

fun TempHttpResult?.toBDCHttpResult(): BDCHttpResult {
    // Computed once, because the same list feeds both the cells field and the carrier aggregation
    // check.
    val cells =
        this?.createCellsList(
            this.environment?.beginning,
            this.environment?.end,
        )

    // A null receiver still produces a complete result made entirely of defaults.
    return BDCHttpResult(
        timestamp = this?.timestamp?.toLocalStringWithUTCOffset() ?: System.currentTimeMillis().toLocalStringWithUTCOffset(),
        duration = this?.duration ?: 0,
        bytesTransferred = this?.bytesTransferred ?: 0,
        bytesSec = this?.throughput ?: 0,
        warmupDuration = this?.warmupDuration ?: 0,
        warmupBytesTransferred = this?.warmupBytes ?: 0,
        locations =
            this?.createLocationList(
                this.environment?.beginning?.location,
                this.environment?.end?.location,
            ) ?: emptyList(),
        cells = cells ?: emptyList(),
        targets = this?.target.toTargetList(),
        successFlag = this?.checkSuccessful(this.successes) ?: false,
        networkConnectedFlag = this?.environment?.beginning?.network?.isConnected ?: false,
        networkAvailableFlag = this?.environment?.beginning?.network?.isAvailable ?: false,
        networkRoamingFlag = this?.environment?.beginning?.network?.isRoaming ?: false,
        carrierAggregationFlag =
            this
                ?.environment
                ?.beginning
                ?.telephony
                ?.cellularNetworkInfo
                ?.carrierAggregation
                ?.validateCarrierAggregation(cells),
        connectionType = this?.environment?.end?.telephony?.connectionType ?: "cell",
    )
}

/**
 * Null or "" gives an empty list; anything else, even " ", becomes a single-element list.
 */
fun String?.toTargetList(): List<String> =
    when {
        this.isNullOrEmpty() -> {
            emptyList()
        }
        else -> {
            listOf(this)
        }
    }

/**
 * Only the first cell is checked. The flag becomes null only when that cell's generation tag
 * equals the 3G tag. A null or empty list keeps the flag, because getOrNull returns null, which
 * differs from the tag.
 */
fun Boolean.validateCarrierAggregation(cells: List<BDCCell>?): Boolean? {
    val isNot3G = cells?.getOrNull(0)?.networkGeneration != NetworkGeneration.TYPE_3G.tag

    return if (isNot3G) this else null
}
