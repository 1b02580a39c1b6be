/*
 * Custom row that shows latency, jitter and packet loss as one test, with three switches that
 * always move together. A tap on interactionProxy flips the state through toggleState, then
 * reports the row's view id and new state to actions. Calling toggleState directly does not
 * notify. Disabled items are drawn at half alpha. Icons are tinted from the latency switch, which
 * toggleState keeps equal to the other two.
 */
package com.calvevik.one.configuration.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.calvevik.one.configuration.R
import com.calvevik.one.configuration.databinding.ViewPerformanceTestRowBinding

class PerformanceTestRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPerformanceTestRowBinding

    var actions: Actions? = null

    interface Actions {
        fun onTestStateChanged(id: Int, enabled: Boolean)
    }

    /**
     * Read on every call, so it reflects the checked state at the moment tintIcons runs; that is
     * why toggleState sets the switches before tinting.
     */
    private val iconColor
        get() = ContextCompat
            .getColor(
                context,
                if (binding.scLatencyToggle.isChecked) R.color.icon_highlight else R.color.icon_default
            )

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewPerformanceTestRowBinding.inflate(inflater, this, true)
        binding.interactionProxy.setOnClickListener {
            val enabled = !binding.scLatencyToggle.isChecked
            toggleState(enabled)
            actions?.onTestStateChanged(id, enabled)
        }
    }

    private fun tintIcons() {
        val latency = binding.ivLatencyIcon.drawable
        val jitter = binding.ivJitterIcon.drawable
        val loss = binding.ivPacketLossIcon.drawable

        // Tints nothing unless all three icons have a drawable, so the three never end up in
        // different colors.
        if (latency != null && jitter != null && loss != null) {
            DrawableCompat.setTint(latency, iconColor)
            DrawableCompat.setTint(jitter, iconColor)
            DrawableCompat.setTint(loss, iconColor)
        }
    }

    fun toggleState(enabled: Boolean) {
        with(binding) {
            scLatencyToggle.isChecked = enabled
            scJitterToggle.isChecked = enabled
            scPacketLossToggle.isChecked = enabled

            tvLatencyLabel.alpha = if (enabled) 1f else 0.5f
            tvJitterLabel.alpha = if (enabled) 1f else 0.5f
            tvPacketLossLabel.alpha = if (enabled) 1f else 0.5f

            ivLatencyIcon.alpha = if (enabled) 1f else 0.5f
            ivJitterIcon.alpha = if (enabled) 1f else 0.5f
            ivPacketLossIcon.alpha = if (enabled) 1f else 0.5f
        }

        tintIcons()
    }
}
