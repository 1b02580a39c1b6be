/*
 * Row view for one ResetDay that shows its day number formatted for the device locale.
 */
package com.calvevik.one.datacap.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calvevik.one.core.model.domain.ResetDay
import com.calvevik.one.datacap.databinding.ViewResetDayItemBinding
import java.text.NumberFormat
import java.util.Locale

class ResetDayItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ViewResetDayItemBinding =
        ViewResetDayItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(resetDay: ResetDay) {
        // A formatter is created on each bind using the default locale's digits. Grouping is off,
        // so a value such as 1000 would show without a separator.
        binding.resetDayLabel.text = NumberFormat.getNumberInstance(Locale.getDefault()).apply {
            isGroupingUsed = false
        }.format(resetDay.day)
    }
}
