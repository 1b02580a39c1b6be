/*
 * Custom row for one test with a single switch, icon and label; the icon and label come from the
 * testRowIcon and testRowLabel XML attributes. It reuses the latency-named views of its layout for
 * whichever test it shows. A tap on interactionProxy flips the switch via toggleState and reports
 * the row's view id and new state to actions. Calling toggleState directly does not notify.
 */
package com.calvevik.one.configuration.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.calvevik.one.configuration.R
import com.calvevik.one.configuration.databinding.ViewSingleTestRowBinding

class SingleTestRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSingleTestRowBinding

    var actions: Actions? = null

    private var iconResId: Int? = null
    private var label: String? = null

    interface Actions {
        fun onTestStateChanged(id: Int, enabled: Boolean)
    }

    private val iconColor
        get() = ContextCompat
            .getColor(
                context,
                if (binding.scLatencyToggle.isChecked) R.color.icon_highlight else R.color.icon_default
            )

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewSingleTestRowBinding.inflate(inflater, this, true)

        // theme may be null, so the array and the reads below are null-safe; a null array leaves
        // icon and label null.
        val a = context.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.SingleTestRow,
            0, 0
        )
        try {
            iconResId = a?.getResourceId(R.styleable.SingleTestRow_testRowIcon, -1)
            label = a?.getString(R.styleable.SingleTestRow_testRowLabel)
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            a?.recycle()
        }

        binding.ivLatencyIcon.apply {
            iconResId?.let {
                setImageResource(it)
            }
        }

        binding.tvLatencyLabel.text = label

        binding.interactionProxy.setOnClickListener {
            val enabled = !binding.scLatencyToggle.isChecked
            toggleState(enabled)
            actions?.onTestStateChanged(id, enabled)
        }
    }

    private fun tintIcon() {
        val icon = binding.ivLatencyIcon.drawable
        icon?.let { DrawableCompat.setTint(it, iconColor) }
    }

    fun toggleState(enabled: Boolean) {
        with(binding) {
            scLatencyToggle.isChecked = enabled
            // Half alpha marks the test as off; tintIcon then picks the highlight or default color
            // from the switch just set.
            tvLatencyLabel.alpha = if (enabled) 1f else 0.5f
            ivLatencyIcon.alpha = if (enabled) 1f else 0.5f
        }

        tintIcon()
    }
}
