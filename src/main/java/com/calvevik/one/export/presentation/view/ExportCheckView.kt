/*
 * A labelled checkbox row with a touch interceptor view. The label comes from the
 * ExportCheckView_label XML attribute. While the box is unchecked, a tap on the interceptor checks
 * it and notifies the listener. Once it is checked, the change listener makes the interceptor
 * non-clickable and non-focusable. Taps here therefore only select the type and never clear it;
 * bindCheckStatus is the only way to uncheck it, and that also restores the interceptor.
 */
package com.calvevik.one.export.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.calvevik.one.export.R
import com.calvevik.one.export.databinding.ViewExportCheckboxBinding

class ExportCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val binding = ViewExportCheckboxBinding.inflate(LayoutInflater.from(context), this, true)
    private var label: String? = null

    var listener: Listener? = null

    init {
        // Recycling in finally returns the TypedArray even if reading the label throws.
        context.theme?.obtainStyledAttributes(attrs, R.styleable.ExportCheckView, 0, 0)?.let { typedArray ->
            try {
                label = typedArray.getString(R.styleable.ExportCheckView_label)
            } finally {
                typedArray.recycle()
            }
        }

        binding.cbExportType.text = label
        binding.touchInterceptor.setOnClickListener(this)
        // This also fires for bindCheckStatus, so the interceptor's state always follows the box's
        // checked state.
        binding.cbExportType.setOnCheckedChangeListener { _, isChecked ->
            binding.touchInterceptor.isClickable = !isChecked
            binding.touchInterceptor.isFocusable = !isChecked
        }
    }

    fun bindCheckStatus(checked: Boolean) {
        binding.cbExportType.isChecked = checked
    }

    /**
     * A null count hides the count text. A non-null count sets the text and shows it.
     */
    fun bindCount(count: Int?) {
        // Hidden with GONE rather than INVISIBLE, so the count takes no layout space.
        if (count == null) {
            binding.tvCount.visibility = View.GONE
            return
        }

        binding.tvCount.text = context.getString(R.string.export_result_count, count)
        binding.tvCount.visibility = View.VISIBLE
    }

    fun isChecked(): Boolean {
        return binding.cbExportType.isChecked
    }

    override fun onClick(v: View?) {
        // Clicks from any view other than the interceptor are ignored.
        when (v) {
            binding.touchInterceptor -> {
                // Checking the box runs the change listener first, disabling the interceptor,
                // before the listener hears of the selection.
                binding.cbExportType.isChecked = true
                listener?.onExportTypeSelected(this)
            }
        }
    }

    interface Listener {
        fun onExportTypeSelected(view: View)
    }
}
