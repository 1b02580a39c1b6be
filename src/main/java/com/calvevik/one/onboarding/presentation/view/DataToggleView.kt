/*
 * A FrameLayout that inflates a switch with a click-catching overlay. Each click on the overlay
 * flips the switch, swaps the container background between two colours and reports the new state
 * through the optional Actions callback.
 */
package com.calvevik.one.onboarding.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.calvevik.one.onboarding.R
import com.calvevik.one.onboarding.databinding.ViewDataToggleBinding

class DataToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewDataToggleBinding = ViewDataToggleBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var actions: Actions? = null

    interface Actions {
        fun onDataToggleStateChanged(showData: Boolean)
    }

    init {
        binding.interactionProxy.setOnClickListener {
            // The switch state is read before it is flipped, so the callback gets the value the
            // switch now shows; for example, an unchecked switch reports true.
            val invertedState = binding.scLatencyToggle.isChecked.not()
            toggleState(invertedState)
            actions?.onDataToggleStateChanged(invertedState)
        }
    }

    private fun toggleState(showData: Boolean) {
        binding.scLatencyToggle.isChecked = showData

        // Showing data uses the background colour, and hiding it uses the header colour.
        binding.parentContainer.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (showData) R.color.background else R.color.header
            )
        )
    }
}
