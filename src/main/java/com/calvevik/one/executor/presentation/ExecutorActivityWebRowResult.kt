/*
 * Shows the web browsing result in its row. A successful result appears as a seconds value and
 * anything else as an uppercase failure label. In both cases the row's spinner stops.
 */
package com.calvevik.one.executor.presentation

import com.calvevik.android.model.domain.WebBrowsingResult
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.one.core.ext.toFormattedTimeToLoadPage
import com.calvevik.one.executor.R
import java.util.Locale

internal fun ExecutorActivity.updateWebRowResult(result: IResult?) {
    // A null result is shown as failed; any other non-browsing type throws.
    val webResult = result as WebBrowsingResult?
    if (webResult != null && webResult.isSuccess) {
        // The load time is formatted with argument 3 and placed into the seconds-unit string
        // resource.
        binding.webGetRow.bindValue(
            getString(
                R.string.sec_value_unit,
                webResult.toFormattedTimeToLoadPage(3).toString()
            )
        )
    } else {
        binding.webGetRow.bindValue(
            getString(R.string.failed).uppercase(
                Locale.getDefault()
            )
        )
    }
    // This runs on both paths, so a failed test also stops the spinner.
    binding.webGetRow.toggleProgressBar(false)
}
