/*
 * A radio group panel for picking the chart period. When the week, month or year button is
 * checked, the matching ChartResultPeriod is reported to the hosting Context. That Context must
 * implement Listener, or the cast in init throws a ClassCastException and the view cannot be
 * built.
 */
package com.calvevik.one.dashboard.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioGroup
import com.calvevik.one.core.model.dto.dashboard.ChartResultPeriod
import com.calvevik.one.dashboard.databinding.ViewDataPeriodSelectorPanelBinding

class DataPeriodSelectorPanelView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RadioGroup.OnCheckedChangeListener {

    private val binding = ViewDataPeriodSelectorPanelBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: Listener? = null

    init {
        binding.periodGroup.setOnCheckedChangeListener(this)
        listener = context as Listener
    }

    /**
     * Any other checked id, such as -1 after the group's check is cleared, reports nothing.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == binding.periodWeek.id) listener?.onDataPeriodChanged(ChartResultPeriod.WEEK)
        else if (checkedId == binding.periodMonth.id) listener?.onDataPeriodChanged(ChartResultPeriod.MONTH)
        else if (checkedId == binding.periodYear.id) listener?.onDataPeriodChanged(ChartResultPeriod.YEAR)
    }

    interface Listener {
        fun onDataPeriodChanged(period: ChartResultPeriod)
    }
}
