/*
 * A checkbox row whose label comes from the label XML attribute. Taps land on a proxy view, which
 * flips the checkbox and reports the new state with this view's id to the Actions listener.
 * setIsChecked changes the box without reporting, and setEnabled turns off the proxy's clicks
 * along with the label and box.
 */
package com.calvevik.one.scheduled.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calvevik.one.scheduled.R
import com.calvevik.one.scheduled.databinding.ViewSingleCheckboxRowBinding

internal class SingleConstraintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewSingleCheckboxRowBinding.inflate(LayoutInflater.from(context), this, true)
    private var label: String? = null
    var actions: Actions? = null

    interface Actions {

        fun onStateChanged(id: Int, enabled: Boolean)
    }

    init {
        var a = context.theme?.obtainStyledAttributes(attrs, R.styleable.SingleConstraintView, 0, 0)
        try {
            label = a?.getString(R.styleable.SingleConstraintView_label)
        } finally {
            // The TypedArray must be recycled once read, and finally does so even if reading the
            // attribute throws.
            a?.recycle()
        }
        binding.cbLabel.text = label

        binding.interactionProxy.setOnClickListener{
            val currentState = binding.cbItem.isChecked
            setIsChecked(!currentState)
            // With no actions set, a tap still flips the box but nothing is notified.
            actions?.onStateChanged(id, !currentState)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.cbLabel.isEnabled = enabled
        binding.cbItem.isEnabled = enabled
        binding.interactionProxy.isClickable = enabled
        binding.interactionProxy.isFocusable = enabled
    }

    fun setIsChecked(isChecked: Boolean) {
        binding.cbItem.isChecked = isChecked
    }
}
