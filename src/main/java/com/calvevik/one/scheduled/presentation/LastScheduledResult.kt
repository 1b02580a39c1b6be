/*
 * A compound view that shows the date and server test ID of the latest scheduled result. bind
 * fills both text fields from a ResultEntity that may be null.
 */
package com.calvevik.one.scheduled.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calvevik.one.core.ext.isNumeric
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.datetimeutil.toInternationalDateFormat
import com.calvevik.one.scheduled.R
import com.calvevik.one.scheduled.databinding.ViewLastScheduledResultBinding
import java.text.NumberFormat
import java.util.Locale

internal class LastScheduledResult @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding =
        ViewLastScheduledResultBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(item: ResultEntity?) {
        binding.tvDateTime.text = item?.localDatetime.toInternationalDateFormat()
        val formatter =
            NumberFormat.getNumberInstance(Locale.getDefault()).apply { isGroupingUsed = false }
        // Numeric IDs are printed through a locale number format with grouping off, so 1234567
        // stays 1234567 instead of 1,234,567. Other IDs are upper-cased, so ab12 becomes AB12, and
        // a null item or ID shows ---.
        item?.serverId?.let {
            if (it.isNumeric()) {
                formatter.format(it.toLong())
            } else {
                it.uppercase()
            }
        }.also {
            binding.tvTestId.text = context?.getString(R.string.test_id, it ?: "---")
        }

    }
}
