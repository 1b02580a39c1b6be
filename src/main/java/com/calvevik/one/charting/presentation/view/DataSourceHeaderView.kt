/*
 * Shows a collapsible header for the chart's data source. A tap on the interaction proxy flips an
 * internal open/closed state, reports the new state to the listener, turns the chevron half a turn
 * and swaps its spoken hint. bind fills the detail text from a source value, which the private
 * helper turns into an aspect title when it matches an Aspect constant.
 */
package com.calvevik.one.charting.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calvevik.one.charting.R
import com.calvevik.one.charting.databinding.ViewDataSourceHeaderBinding
import com.calvevik.one.core.model.domain.Aspect

class DataSourceHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class State {
        OPEN, CLOSED
    }

    interface Listener {
        fun onDataSourceHeaderStateChanged(state: State)
    }

    private val binding = ViewDataSourceHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    private val doubleTapToExpand by lazy {
        context.getString(R.string.double_tap_to_expand)
    }

    private val doubleTapToClose by lazy {
        context.getString(R.string.double_tap_to_collapse)
    }

    /**
     * Starts CLOSED to match the unrotated chevron and the expand hint set in init; only taps
     * change it, never bind.
     */
    private var state: State = State.CLOSED
    var listener: Listener? = null

    init {
        binding.ivChevron.contentDescription = doubleTapToExpand
        binding.interactionProxy.setOnClickListener {
            state = if (state == State.CLOSED) State.OPEN else State.CLOSED
            // The listener is told before the chevron and description change, so on the first tap
            // it receives OPEN while the chevron still shows closed.
            listener?.onDataSourceHeaderStateChanged(state)
            binding.ivChevron.rotation = if (state == State.CLOSED) 0.0F else 180.0F
            binding.ivChevron.contentDescription = if (state == State.CLOSED) {
                doubleTapToExpand
            } else {
                doubleTapToClose
            }
        }
    }

    fun bind(ssid: String?) {
        // A null source gives null here, so the previous text is kept rather than cleared.
        SSID_toAspectStringTitleRes(ssid, context)?.let {
            binding.tvDetails.text = it
        }
    }
}

// Resolves the aspect title for the given source, falling back to the raw value when it is not an aspect.
private fun SSID_toAspectStringTitleRes(ssid: String?, context: Context): String? {
    val result = try {
        ssid?.let {
            // valueOf throws for any value that is not exactly an Aspect constant name, and the
            // catch then hands back the raw value.
            val aspect = Aspect.valueOf(it)
            context.getString(aspect.titleResId)
        }
    } catch (e: Exception) {
        ssid
    }
    return result
}
