/*
 * Updates the upload row the same way the download row is updated. A successful HttpResult shows
 * formatted throughput with the throughput unit string, anything else shows the uppercase failure
 * label, and the progress indicator is then hidden.
 */
package com.calvevik.one.executor.presentation

import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.one.core.ext.toFormattedThroughput
import com.calvevik.one.executor.R
import java.util.Locale

internal fun ExecutorActivity.updateUploadRow(
    result: IResult?,
) {
    // A null or unsuccessful result shows the failure label, while a non-HttpResult throws here.
    val httpResult = result as HttpResult?
    if (httpResult != null && httpResult.isSuccess) {
        binding.uploadRow.bindValue(
            getString(
                R.string.mbps_value_unit, httpResult.toFormattedThroughput(3)
            )
        )
    } else {
        binding.uploadRow.bindValue(
            getString(R.string.failed).uppercase(
                Locale.getDefault()
            )
        )
    }
    binding.uploadRow.toggleProgressBar(false)
}
