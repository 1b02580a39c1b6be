/*
 * Decides whether a data-usage warning must be shown before a test and builds that warning's text.
 * invoke reads the connection type from ConnectionManager together with the stored data-cap
 * configuration. It asks for the warning only on a non-Wi‑Fi connection with the cap enabled, and
 * builds the dialog through buildDialogConfig. buildDialogConfig matches the configured cap
 * against a fixed set of caps, converts monthly usage from bytes to MB or GB, and formats the
 * result with the cap's label. convertByDataCap and getDataTypePlaceholder must pick the same unit
 * for any given cap.
 */
package com.calvevik.one.speed_test.ui.runTest.domain

import android.content.Context
import androidx.annotation.StringRes
import com.calvevik.android.extensions.convertBytesToMegabytes
import com.calvevik.android.extensions.round
import com.calvevik.one.core.ext.convertMegabytesToGigabytes
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.core.uiComponents.dialog.SkDialogConfig
import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager
import com.calvevik.one.core.util.connectionManager.manager.model.ConnectionType
import com.calvevik.one.speed_test.R
import com.calvevik.one.speed_test_runner.domain.model.ShowDataLimitsEvent
import io.reactivex.Single

internal class GetDataLimitUseCase(
    private val context: Context,
    private val dataCapConfigurationStore: DataCapConfigurationStore,
    private val connectionManager: ConnectionManager,
) {
    /**
     * Only these four caps are matched against the configured value; a value such as CAP_100MB
     * finds no match, so the display falls back to megabytes with a null cap label.
     */
    private fun availableLimits() = listOf(
        DataCap.CAP_500MB,
        DataCap.CAP_1GB,
        DataCap.CAP_5GB,
        DataCap.CAP_10GB,
    )

    operator fun invoke(): Single<ShowDataLimitsEvent> {
        val shouldShowEvent = connectionManager.connectionType.map { connectionType ->
            val cachedConfig = dataCapConfigurationStore.configuration
            val isWifiConnection = connectionType == ConnectionType.TYPE_WIFI
            // Both conditions must hold. For example, mobile data with the cap enabled builds the
            // dialog, while Wi‑Fi, or a disabled cap, returns required = false with no dialog.
            return@map if (isWifiConnection.not() && cachedConfig.dataCapEnabled) {
                val dialogConfig = buildDialogConfig(cachedConfig = cachedConfig)
                ShowDataLimitsEvent(required = true, dialogConfig = dialogConfig)
            } else {
                ShowDataLimitsEvent(required = false, dialogConfig = null)
            }
        }
        return shouldShowEvent
    }

    /**
     * The suppression covers the literal 3 used for decimal places below.
     */
    @Suppress("MagicNumber")
    private fun buildDialogConfig(cachedConfig: DataCapConfiguration): SkDialogConfig {
        val selectedCap: DataCap? = availableLimits().firstOrNull {
            it.capValue == cachedConfig.dataCapValue
        }
        // If no cap matched, capValueReadable stays null and is still passed as the second format
        // argument.
        val capValueReadable: String? = selectedCap?.let {
            context.getString(it.labelResourceId)
        }
        val monthlyUsage = cachedConfig.dataCapMonthlyUsage
        // Usage is rounded to three decimals as a string. Exactly "0.000" becomes "0" through
        // substringBefore(".0"), while a value such as "1.050" is kept unchanged.
        val usage = monthlyUsage.toDouble().convertByDataCap(selectedCap = selectedCap).round(
            decimalPlaces = 3,
        ).let { usageString ->
            if (usageString == "0.000") {
                usageString.substringBefore(".0")
            } else {
                usageString
            }
        }
        // The unit string comes from the same cap as the conversion, so a GB value gets the GB
        // placeholder; the result then fills the first argument of data_limit_placeholder.
        val dataType = String.format(
            context.getString(getDataTypePlaceholder(selectedCap = selectedCap)),
            usage,
        )
        val placeholder = context.getString(R.string.data_limit_placeholder)
            .format(dataType, capValueReadable)

        // The body is passed as an already formatted string because it carries runtime values,
        // while the title and buttons stay resource ids.
        return SkDialogConfig(
            title = R.string.data_usage_limit_title,
            formattedBody = placeholder,
            primaryButtonText = R.string.start_test,
            secondaryButtonText = R.string.cancel,
        )
    }

    // gb and mb data in Bytes
    private fun Double.convertByDataCap(selectedCap: DataCap?): Double {
        // The 1, 5 and 10 GB caps go from bytes to megabytes and then to gigabytes. Every other
        // cap, including CAP_1000MB, CAP_UNLIMITED and null, stops at megabytes.
        return when (selectedCap) {
            DataCap.CAP_1GB,
            DataCap.CAP_5GB,
            DataCap.CAP_10GB,
            -> convertBytesToMegabytes().convertMegabytesToGigabytes()
            DataCap.CAP_100MB, DataCap.CAP_200MB, DataCap.CAP_500MB, DataCap.CAP_1000MB, DataCap.CAP_UNLIMITED,
            null,
            -> convertBytesToMegabytes()
        }
    }

    @StringRes
    private fun getDataTypePlaceholder(selectedCap: DataCap?): Int {
        // This grouping must match convertByDataCap, or a gigabyte number would be labelled with
        // the megabyte placeholder.
        return when (selectedCap) {
            DataCap.CAP_1GB,
            DataCap.CAP_5GB,
            DataCap.CAP_10GB,
            -> R.string.gbp_placeholder
            DataCap.CAP_100MB, DataCap.CAP_200MB, DataCap.CAP_500MB, DataCap.CAP_1000MB, DataCap.CAP_UNLIMITED,
            null,
            -> R.string.mbp_placeholder
        }
    }
}
