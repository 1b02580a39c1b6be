/*
 * A header row for the period selector. Each tap on its interaction proxy switches between CLOSED
 * and OPEN and reports the new state to the hosting Context. When open, the chevron is turned 180
 * degrees. The label shows the current period and starts at MONTH until bind is called again.
 */
package com.calvevik.one.dashboard.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calvevik.one.core.model.dto.dashboard.ChartResultPeriod
import com.calvevik.one.dashboard.databinding.ViewDataPeriodSelectorBinding

class DataPeriodSelectorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewDataPeriodSelectorBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts CLOSED, so the first tap reports OPEN and flips the chevron.
     */
    private var state = State.CLOSED
    private var listener: DataPeriodSelectorView.Listener? = null

    init {
        binding.interactionProxy.setOnClickListener {
            state = if (state == State.CLOSED) State.OPEN else State.CLOSED
            listener?.onDataPeriodHeaderStateChanged(state)

            // Reflect change in chevron orientation.
            binding.ivChevron.rotation = if (state == State.CLOSED) 0f else 180f
        }
        bind(ChartResultPeriod.MONTH)
        // The click handler above reads listener only when tapped, so assigning it after the
        // handler is set still works. The Context must implement Listener, or this cast throws.
        listener = context as DataPeriodSelectorView.Listener
    }

    /**
     * A null period keeps the previous label.
     */
    fun bind(period: ChartResultPeriod?) {
        period?.let {
            binding.tvDetails.text = resources.getString(it.labelResId)
        }
    }

    enum class State {
        OPEN,
        CLOSED
    }

    interface Listener {
        fun onDataPeriodHeaderStateChanged(state: DataPeriodSelectorView.State)
    }
}
