/*
 * Collapsible header that shows the current DataCap label and a chevron which turns 180 degrees
 * when open. Taps go through interactionProxy, which flips the OPEN/CLOSED state, notifies the
 * listener and updates the chevron's accessibility text. setEnabled dims the content and turns off
 * clicks on the proxy. It then clicks the proxy twice so that the state and its accessibility text
 * are refreshed.
 */
package com.calvevik.one.datacap.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.datacap.R
import com.calvevik.one.datacap.databinding.ViewDataCapHeaderBinding

class DataCapHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class State { OPEN, CLOSED }

    /**
     * These are loaded lazily because they are first read from init, after the context is
     * available.
     */
    private val dropDownDisabled: String by lazy { context.getString(R.string.dropdown_disabled) }
    private val doubleTapToExpand: String by lazy { context.getString(R.string.double_tap_to_expand) }
    private val doubleTapToClose: String by lazy { context.getString(R.string.double_tap_to_collapse) }

    var listener: Listener? = null

    private var state = State.CLOSED

    private val binding: ViewDataCapHeaderBinding = ViewDataCapHeaderBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        setChevronContentDescription()

        binding.interactionProxy.setOnClickListener {
            // Each tap flips the state, so two taps leave it where it started.
            state = if (state == State.CLOSED) State.OPEN else State.CLOSED
            listener?.onDataCapHeaderStateChanged(state)
            binding.ivChevron.rotation = if (state == State.CLOSED) 0f else 180f
            setChevronContentDescription()
        }
    }

    /**
     * The enabled flag defaults to the view's current state. setEnabled passes the flag
     * explicitly, so a call before super.setEnabled already uses the new value.
     */
    private fun setChevronContentDescription(enabled: Boolean = isEnabled) {
        binding.ivChevron.contentDescription = if (enabled) {
            if (state == State.CLOSED) doubleTapToExpand else doubleTapToClose
        } else {
            dropDownDisabled
        }
        binding.ivChevron.invalidate()
    }

    fun bind(dataCap: DataCap?) {
        binding.tvDetails.text = dataCap?.let { resources.getString(it.labelResourceId) }
    }

    /**
     * Sets CLOSED and notifies the listener even if the header was already closed. Unlike a tap,
     * it does not update the content description.
     */
    fun close() {
        state = State.CLOSED
        listener?.onDataCapHeaderStateChanged(state)
        binding.ivChevron.rotation = 0f
    }

    override fun setEnabled(enabled: Boolean) {
        setChevronContentDescription(enabled)
        super.setEnabled(enabled)
        setChevronContentDescription(enabled)

        binding.tvNetworkType.isEnabled = enabled
        binding.tvDetails.isEnabled = enabled
        binding.ivChevron.alpha = if (enabled) 1f else 0.5f
        binding.interactionProxy.isClickable = enabled
        binding.interactionProxy.isFocusable = enabled
        // Two clicks toggle the state and return it to where it was
        binding.interactionProxy.performClick()
        binding.interactionProxy.performClick()
    }

    interface Listener {
        fun onDataCapHeaderStateChanged(state: State)
    }
}
