/*
 * Builds the rows of the data-limits screen from the stored cap configuration. invoke reads the
 * store when the Single is subscribed to, not when invoke is called, and maps that snapshot
 * through buildConfigItems. It emits four rows in a fixed order: cap choice, reset day, usage this
 * month and total usage. The enabled flag travels beside the rows in DataLimitsConfigUi.
 */
package com.calvevik.one.settings.ui.dataLimits.domain

import android.content.Context
import com.calvevik.android.extensions.convertBytesToMegabytes
import com.calvevik.android.extensions.localised
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.ext.toDayOfMonthSuffix
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.dataLimits.domain.model.DataLimitSelectionUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.DataLimitsConfigUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.DaySelectionUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.ValueUi
import io.reactivex.Single

@Suppress("EXPERIMENTAL_API_USAGE")
internal class GetDataLimitConfigUseCase(
    val context: Context,
    private val dataCapConfigurationStore: DataCapConfigurationStore
) {

    operator fun invoke(): Single<DataLimitsConfigUi> {
        return Single.fromCallable { dataCapConfigurationStore.configuration }
            .map { buildConfigItems(it) }
    }

    private fun buildConfigItems(cachedConfig: DataCapConfiguration): DataLimitsConfigUi {
        val map = ArrayList<RecyclerItem>()
        val availableLimits = availableLimits()

        // A stored cap value that matches none of the four offered caps falls back to CAP_1GB, so
        // the selector always has a selection.
        map.add(
            DataLimitSelectionUi(
                title = R.string.monthly_mobile_data_limit,
                dataCaps = availableLimits,
                selectedDataCap = availableLimits.firstOrNull { it.capValue == cachedConfig.dataCapValue }
                    ?: DataCap.CAP_1GB
            )
        )

        // The reset day is kept both as a number for saving and as a suffixed string for display.
        map.add(
            DaySelectionUi(
                title = R.string.monthly_mobile_data_reset_day,
                selectedDayString = cachedConfig.dataCapResetDay.toDayOfMonthSuffix(),
                selectedValue = cachedConfig.dataCapResetDay
            )
        )

        // Usage values are shown in whole megabytes
        map.add(
            ValueUi(
                title = R.string.data_used_this_month,
                value = context.getString(R.string.plaeholder_megabytes).format(
                    cachedConfig.dataCapMonthlyUsage.toDouble().convertBytesToMegabytes().localised(5)
                        .substringBefore(".")
                )
            )
        )

        // The converted value is formatted by localised(5), then substringBefore drops everything
        // from the first dot, so "1536.25000" shows as "1536"; a string with no dot is kept whole.
        map.add(
            ValueUi(
                title = R.string.total_data_usage,
                value = context.getString(R.string.plaeholder_megabytes).format(
                    cachedConfig.dataCapTotalUsage.toDouble().convertBytesToMegabytes().localised(5)
                        .substringBefore(".")
                )
            )
        )

        return DataLimitsConfigUi(
            enabled = cachedConfig.dataCapEnabled,
            configItems = map
        )
    }

    /**
     * Only these four caps are offered, in this order.
     */
    private fun availableLimits(): List<DataCap> {
        return listOf(DataCap.CAP_500MB, DataCap.CAP_1GB, DataCap.CAP_5GB, DataCap.CAP_10GB)
    }
}
