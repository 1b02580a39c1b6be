/*
 * Compound view that shows a fixed label read from the XML attribute DataUsageView_label, next to
 * a value set through bind. Enabling or disabling it passes the state on to both text views.
 */
package com.calvevik.one.datacap.presentation.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calvevik.one.datacap.R
import com.calvevik.one.datacap.databinding.ViewDataUsageBinding

class DataUsageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewDataUsageBinding = ViewDataUsageBinding
        .inflate(LayoutInflater.from(context), this, true)

    private var label: String? = null

    init {
        var array: TypedArray? = null
        // The TypedArray is recycled in finally, so it is released even if reading the attribute
        // throws.
        try {
            array = context.theme?.obtainStyledAttributes(
                attrs,
                R.styleable.DataUsageView,
                0, 0
            )
            label = array?.getString(R.styleable.DataUsageView_label)
        } finally {
            array?.recycle()
        }
        // If the attribute is missing, label stays null and the text view stays empty.
        binding.tvNetworkType.text = label
    }

    fun bind(value: String) {
        // The raw value is placed into the cap_with_unit string resource, so the unit and word
        // order come from resources.
        binding.tvDetails.text = resources.getString(R.string.cap_with_unit, value)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.tvNetworkType.isEnabled = enabled
        binding.tvDetails.isEnabled = enabled
    }
}
