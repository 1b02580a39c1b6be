/*
 * Presents day, week, month and year as a radio group and maps the checked button to its Period
 * for the listener. bind checks the button for a given period.
 */
package com.calvevik.one.charting.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioGroup
import com.calvevik.one.charting.databinding.ViewPeriodToggleBinding
import com.calvevik.one.core.model.domain.Period

class PeriodToggleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RadioGroup.OnCheckedChangeListener {

    interface PeriodToggleListener {
        fun onPeriodChanged(period: Period)
    }

    private val binding = ViewPeriodToggleBinding.inflate(LayoutInflater.from(context), this, true)

    var listener: PeriodToggleListener? = null

    init {
        binding.periodGroup.setOnCheckedChangeListener(this)
    }

    fun bind(period: Period?) {
        // Clearing first means a null or unlisted period leaves nothing selected; the resulting -1
        // callback matches no branch and is ignored.
        binding.periodGroup.clearCheck()

        when (period) {
            // Checking a button here fires onCheckedChanged, so binding a period also reports it
            // back to the listener.
            Period.DAY -> binding.periodDay.isChecked = true
            Period.WEEK -> binding.periodWeek.isChecked = true
            Period.MONTH -> binding.periodMonth.isChecked = true
            Period.YEAR -> binding.periodYear.isChecked = true
            else -> {
                // nothing
            }
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            binding.periodDay.id -> listener?.onPeriodChanged(Period.DAY)
            binding.periodWeek.id -> listener?.onPeriodChanged(Period.WEEK)
            binding.periodMonth.id -> listener?.onPeriodChanged(Period.MONTH)
            binding.periodYear.id -> listener?.onPeriodChanged(Period.YEAR)
        }
    }
}
