/*
 * Holds data-cap settings and usage counters as one immutable value, with defaults for a first,
 * enabled run capped at DataCap.CAP_1000MB.
 */
package com.calvevik.one.core.model.domain.configuration.datacap

import com.calvevik.one.core.model.domain.DataCap

data class DataCapConfiguration(
    val isFirstRun: Boolean = true,
    val dataCapEnabled: Boolean = true,
    val dataCapValue: Long = DataCap.CAP_1000MB.capValue,
    val dataCapResetDay: Int = 1,
    val dataCapResetEpoch: Long = 0,
    val dataCapMonthlyUsage: Long = 0,
    val dataCapTotalUsage: Long = 0
)
