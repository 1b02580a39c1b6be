/*
 * A header row for the data source selector. Each tap on its interaction proxy switches between
 * CLOSED and OPEN and reports the new state to the hosting Context, which must implement Listener.
 * When open, the chevron is turned 180 degrees. bind sets the label text, and a null label leaves
 * the text unchanged.
 */
package com.calvevik.one.dashboard.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calvevik.one.dashboard.databinding.ViewDataSourceSelectorBinding

class DataSourceSelectorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewDataSourceSelectorBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts CLOSED, so the first tap reports OPEN.
     */
    private var state = State.CLOSED
    private var listener: Listener? = null

    init {
        binding.interactionProxy.setOnClickListener {
            state = if (state == State.CLOSED) State.OPEN else State.CLOSED
            listener?.onDataSourceHeaderStateChanged(state)

            // Reflect change in chevron orientation.
            binding.ivChevron.rotation = if (state == State.CLOSED) 0f else 180f
        }
        listener = context as Listener
    }

    fun bind(label: String?) {
        label?.let { binding.tvDetails.text = it }
    }

    enum class State {
        OPEN,
        CLOSED
    }

    interface Listener {
        fun onDataSourceHeaderStateChanged(state: State)
    }
}
