/*
 * Builds upload-ready cell and location lists from the environments recorded at the beginning and
 * end of a test. Cells from both environments are concatenated and converted, the serving cells at
 * each end are marked primary, and the list is ordered by cellConnection. Subclasses inherit these
 * helpers along with a success check.
 */
package com.calvevik.android.bdc.data.api.model.mapper.model

import com.calvevik.android.bdc.data.api.model.mapper.overrideCellConnectionToPrimary
import com.calvevik.android.bdc.data.api.model.mapper.toBDCCell
import com.calvevik.android.bdc.data.api.model.mapper.toBDCLocation
import com.calvevik.android.bdc.data.api.model.request.BDCCell
import com.calvevik.android.bdc.data.api.model.request.BDCLocation
import com.calvevik.android.extensions.determineNrNetworkType
import com.calvevik.android.extensions.validateNetworkType
import com.calvevik.android.model.metric.Environment
import com.calvevik.android.model.metric.environment.Location

abstract class BaseTempResult {

    /**
     * Concatenates first, then second, into a new list, treating a null side as empty, so two
     * nulls give an empty list.
     */
    private fun <T> merge(first: List<T>?, second: List<T>?): List<T> {
        val list: MutableList<T> = ArrayList()
        if (first != null) list.addAll(first)
        if (second != null) list.addAll(second)
        return list
    }

    // Marks the cells serving at the beginning and at the end of the test as primary connections.
    private fun setPrimaryCells(
        cells: MutableList<BDCCell>,
        beginningCellId: Long?,
        endCellId: Long?
    ): List<BDCCell> {
        // Only acts when both serving ids are known and there are at least two cells; otherwise
        // the list comes back untouched. For distinct ids, the first cell matching each id is
        // marked.
        return when {
            beginningCellId != null && endCellId != null && cells.size > 1 -> {
                when {
                    beginningCellId != endCellId -> {
                        overrideCellConnectionToPrimary(
                            cells,
                            cells.indexOfFirst { it.cellId == beginningCellId })
                        overrideCellConnectionToPrimary(
                            cells,
                            cells.indexOfFirst { it.cellId == endCellId })
                    }
                    else -> {
                        // With the same id at both ends, the two earliest matches by timestamp are
                        // marked. For example, cells with id 7 at t=5 and t=2 plus one with id 9
                        // mark the t=2 cell and then the t=5 one.
                        val cellId = beginningCellId
                        val sortedCells =
                            cells.filter { it.cellId == cellId }.sortedBy { it.timestamp }
                        overrideCellConnectionToPrimary(cells, cells.indexOf(sortedCells.getOrNull(0)))
                        overrideCellConnectionToPrimary(cells, cells.indexOf(sortedCells.getOrNull(1)))
                    }
                }
                cells
            }
            else -> cells
        }
    }

    /**
     * False for null and for zero or negative counts.
     */
    fun checkSuccessful(successes: Int?) = successes != null && successes > 0

    fun createCellsList(
        beginningEnvironment: Environment?,
        endEnvironment: Environment?
    ): List<BDCCell> {
        // Beginning cells come before end cells, and each side is copied to a mutable list before
        // its network type adjustments.
        val cells = merge(
            beginningEnvironment?.telephony?.cells?.toMutableList()
                ?.determineNrNetworkType(beginningEnvironment?.network?.isNrNsa)
                ?.validateNetworkType(beginningEnvironment?.network?.subtypeName),
            endEnvironment?.telephony?.cells?.toMutableList()
                ?.determineNrNetworkType(endEnvironment?.network?.isNrNsa)
                ?.validateNetworkType(endEnvironment?.network?.subtypeName)
        ).map { it.toBDCCell() }.toMutableList()

        // sortedByDescending is stable, so cells with equal cellConnection keep their merged
        // order.
        return setPrimaryCells(
            cells,
            beginningEnvironment?.telephony?.cellularNetworkInfo?.cellIdentity,
            endEnvironment?.telephony?.cellularNetworkInfo?.cellIdentity
        ).sortedByDescending { it.cellConnection }
    }

    fun createLocationList(
        start: Location?,
        end: Location?
    ): List<BDCLocation> {
        // Both ends are required; a single known location yields an empty list.
        return if (start != null && end != null) listOf(start.toBDCLocation(), end.toBDCLocation())
        else emptyList()
    }
}
