package com.calvevik.one.executor.presentation

import com.calvevik.android.model.domain.WebBrowsingResult
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.one.core.ext.toFormattedTimeToLoadPage
import com.calvevik.one.executor.R
import java.util.Locale

internal fun ExecutorActivity.updateRowResult(result: IResult?) {
    // Precondition: result must be a non-null WebBrowsingResult, or the cast throws.
    val webResult = result as WebBrowsingResult
    if (webResult.isSuccess) {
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
    // The spinner is cleared in both branches, after the value is bound.
    binding.webGetRow.toggleProgressBar(false)
}
