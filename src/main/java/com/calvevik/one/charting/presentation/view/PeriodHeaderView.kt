/*
 * Shows a collapsible header for the selected period. Taps on the interaction proxy toggle an
 * internal open/closed state, notify the listener and turn the chevron half a turn when open. bind
 * sets the detail text to the period's label.
 */
package com.calvevik.one.charting.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calvevik.one.charting.databinding.ViewPeriodHeaderBinding
import com.calvevik.one.core.model.domain.Period

class PeriodHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class State {
        OPEN, CLOSED
    }

    interface Listener {
        fun onPeriodHeaderStateChanged(state: State)
    }

    private val binding = ViewPeriodHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    private var state: State = State.CLOSED
    var listener: Listener? = null

    init {
        binding.interactionProxy.setOnClickListener {
            state = if (state == State.CLOSED) State.OPEN else State.CLOSED
            listener?.onPeriodHeaderStateChanged(state)
            binding.ivChevron.rotation = if (state == State.CLOSED) 0.0F else 180.0F
        }
    }

    fun bind(period: Period?) {
        // A null period sets the text to null, which clears any earlier label.
        binding.tvDetails.text = period?.let {
            resources.getString(it.labelResourceId)
        }
    }
}
