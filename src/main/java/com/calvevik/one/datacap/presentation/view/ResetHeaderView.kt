/*
 * Shows a collapsible header with a details label and a chevron that toggles between OPEN and
 * CLOSED when its interaction proxy is clicked. Each toggle reports the new state to the listener,
 * turns the chevron by 180 degrees and updates its accessibility text. The accessibility text
 * depends on both the enabled flag and the current state, so it is refreshed after every change to
 * either. close() forces the CLOSED state from outside, and bind() fills the details label with
 * the reset day's number.
 */
package com.calvevik.one.datacap.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calvevik.one.core.model.domain.ResetDay
import com.calvevik.one.datacap.R
import com.calvevik.one.datacap.databinding.ViewResetHeaderBinding
import java.text.NumberFormat
import java.util.Locale

class ResetHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewResetHeaderBinding

    /**
     * Starts CLOSED. Proxy clicks flip it and close() resets it. The chevron rotation and the
     * listener both follow it.
     */
    private var state: State

    private val dropDownDisabled by lazy { context.getString(R.string.dropdown_disabled) }

    private val doubleTapToExpand by lazy { context.getString(R.string.double_tap_to_expand) }

    private val doubleTapToClose by lazy { context.getString(R.string.double_tap_to_collapse) }

    var listener: Listener? = null

    init {
        binding = ViewResetHeaderBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

        state = State.CLOSED

        setChevronContentDescription(isEnabled)

        // The description is refreshed last, so it describes the state just set rather than the
        // one before.
        binding.interactionProxy.setOnClickListener {
            state = when (state) {
                State.CLOSED -> State.OPEN
                State.OPEN -> State.CLOSED
            }

            listener?.onResetHeaderStateChanged(state)

            binding.ivChevron.rotation = when (state) {
                State.CLOSED -> 0.0f
                State.OPEN -> 180.0f
            }

            setChevronContentDescription(isEnabled)
        }
    }

    fun bind(
        resetDay: ResetDay?,
    ) {
        // Grouping is turned off, so a value such as 1000 shows as "1000" and not "1,000". A null
        // resetDay or day sets the text to null.
        binding.tvDetails.text = resetDay?.day?.let { day ->
            NumberFormat
                .getNumberInstance(Locale.getDefault())
                .apply { isGroupingUsed = false }
                .format(day)
        }
    }

    /**
     * The listener is notified even when the header is already closed.
     */
    fun close() {
        state = State.CLOSED

        listener?.onResetHeaderStateChanged(state)

        binding.ivChevron.rotation = 0.0f
    }

    /**
     * When disabled, the chevron's description is the disabled text, whatever the state.
     */
    override fun setEnabled(enabled: Boolean) {
        setChevronContentDescription(enabled)
        super.setEnabled(enabled)

        setChevronContentDescription(enabled)
        binding.tvNetworkType.isEnabled = enabled
        binding.tvDetails.isEnabled = enabled
        // A disabled chevron is drawn at half opacity.
        binding.ivChevron.alpha = when (enabled) {
            true -> 1.0f
            false -> 0.5f
        }
        binding.interactionProxy.isClickable = enabled
        binding.interactionProxy.isFocusable = enabled

        // Two clicks toggle the state there and back, notifying the listener and refreshing the chevron
        binding.interactionProxy.performClick()
        binding.interactionProxy.performClick()
    }

    private fun setChevronContentDescription(enabled: Boolean) {
        val chevronContentDescription = when (enabled) {
            true -> when (state) {
                State.CLOSED -> doubleTapToExpand
                State.OPEN -> doubleTapToClose
            }
            false -> dropDownDisabled
        }

        binding.ivChevron.contentDescription = chevronContentDescription
    }

    enum class State { OPEN, CLOSED }

    interface Listener {
        fun onResetHeaderStateChanged(state: State)
    }
}
