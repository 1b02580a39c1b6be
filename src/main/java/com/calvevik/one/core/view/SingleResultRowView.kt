/*
 * Displays one test as a row with an icon, a name and a styled result. The icon and name come from
 * XML attributes read once at construction. bindValue styles the result text around the first unit
 * string it finds. toggleProgressBar swaps the icon for a progress bar while a result is pending.
 */
package com.calvevik.one.core.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.calvevik.one.core.R
import com.calvevik.one.core.databinding.ViewSingleResultRowBinding

class SingleResultRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSingleResultRowBinding =
        ViewSingleResultRowBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    private var iconResId: Int? = null
    private var label: String? = null

    init {
        // Attributes are read once; recycling in finally returns the TypedArray even if reading
        // throws.
        val array: TypedArray? =
            context.theme?.obtainStyledAttributes(attrs, R.styleable.SingleResultRowView, 0, 0)
        try {
            // Falls back to -1 when the layout sets no icon attribute; iconResId stays null only
            // when the theme is null.
            iconResId = array?.getResourceId(R.styleable.SingleResultRowView_singleTestRowIcon, -1)
            label = array?.getString(R.styleable.SingleResultRowView_singleTestRowLabel)
        } finally {
            array?.recycle()
        }

        binding.ivTestIcon.let {
            iconResId?.let { resId ->
                it.setImageResource(resId)
            }
        }
        // A missing label attribute leaves the name text empty.
        binding.tvTestName.text = label
    }

    /**
     * The unit checks run in a fixed order and stop at the first hit. A value containing several
     * unit strings is styled by the earliest one in that order, and only that unit's first
     * occurrence is styled.
     */
    fun bindValue(value: String) {
        val spannable = SpannableString(value)
        val colorSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                R.color.text_title
            )
        )
        val sizeSpan = RelativeSizeSpan(0.75f)
        val fontSpan = StyleSpan(Typeface.BOLD)

        // The unit is drawn in the title colour at 75% size. Bolding ends one character before the
        // unit, since setSpan ends are exclusive. For "12.5 X" with the unit at index 5, the bold
        // span covers 0 to 4, which is "12.5", and the space stays plain.
        if (value.orEmpty().contains(context.getString(R.string.mbps_unit))) {
            val start = value.orEmpty().indexOf(context.getString(R.string.mbps_unit))
            val end = start + context.getString(R.string.mbps_unit).length
            spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The inclusive flags only affect text inserted at the span edges later; they do not
            // change the current range.
            spannable.setSpan(fontSpan, 0, start-1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }  else if (value.orEmpty().contains(context.getString(R.string.millisec_unit))) {
            val start = value.orEmpty().indexOf(context.getString(R.string.millisec_unit))
            val end = start + context.getString(R.string.millisec_unit).length
            spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannable.setSpan(fontSpan, 0, start-1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }  else if (value.orEmpty().contains(context.getString(R.string.sec_unit))) {
            val start = value.orEmpty().indexOf(context.getString(R.string.sec_unit))
            val end = start + context.getString(R.string.sec_unit).length
            spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannable.setSpan(fontSpan, 0, start-1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }  else if (value.orEmpty().contains(context.getString(R.string.percent_unit))) {
            val start = value.orEmpty().indexOf(context.getString(R.string.percent_unit))
            val end = start + context.getString(R.string.percent_unit).length
            spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannable.setSpan(fontSpan, 0, start-1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        } else {
            // A value with no known unit is bolded in full.
            spannable.setSpan(fontSpan, 0, value.orEmpty().length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }

        binding.tvTestResultValue.text = spannable
    }

    /**
     * INVISIBLE keeps each view's layout space, so the row does not shift when the icon and
     * progress bar swap.
     */
    fun toggleProgressBar(displayProgress: Boolean) {
        binding.testProgressbar.visibility = if (displayProgress) VISIBLE else INVISIBLE
        binding.ivTestIcon.visibility = if (displayProgress) INVISIBLE else VISIBLE
    }
}
