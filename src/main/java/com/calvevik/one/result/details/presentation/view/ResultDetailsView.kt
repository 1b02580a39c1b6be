/*
 * Custom FrameLayout that inflates its own result-details layout directly into itself at
 * construction, then fills three text fields from the nullable strings passed to bind.
 */
package com.calvevik.one.result.details.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calvevik.one.datetimeutil.toInternationalDateFormat
import com.calvevik.one.result.details.R
import com.calvevik.one.result.details.databinding.ViewResultDetailsBinding

class ResultDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewResultDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(isp: String?, server: String?, dateTime: String?) {
        // An ISP that is null or empty shows the not-applicable string, the server shows exactly
        // as given, and a null date leaves its field empty.
        binding.tvIspName.text = if (!isp.isNullOrEmpty()) isp else context.getString(R.string.not_applicable)
        binding.tvServerName.text = server
        binding.tvDateTime.text = dateTime?.toInternationalDateFormat()
    }
}
