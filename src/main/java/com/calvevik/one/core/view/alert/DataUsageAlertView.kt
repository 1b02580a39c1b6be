/*
 * Data-usage alert panel with positive and negative buttons. AlertDelegate sets or clears the
 * buttons' click handlers. It also passes the current usage in bytes and the cap to
 * bindDataCapAndUsage, which builds a styled sentence from the two values: the usage part is
 * bolded and coloured, and the cap part is bolded.
 */
package com.calvevik.one.core.view.alert

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.calvevik.android.extensions.convertBytesToMegabytes
import com.calvevik.android.extensions.localised
import com.calvevik.one.core.R
import com.calvevik.one.core.databinding.ViewDataUsageWarningBinding
import com.calvevik.one.core.view.IAlertPanel

class DataUsageAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IAlertPanel {
    private val binding = ViewDataUsageWarningBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindDataCapAndUsage(currentUsage: Long?, dataCap: Int?) {
        // A null value returns without touching the message, so the previous text stays.
        if (currentUsage == null || dataCap == null) return
        val usageMB = currentUsage.toDouble().convertBytesToMegabytes()

        val averageString = resources.getString(R.string.throughput_value, usageMB.localised(3))
        val giftString = resources.getString(R.string.throughput_value, dataCap.toDouble().localised(3))
        val fullString = SpannableString(resources.getString(R.string.connection_data_usage_warning, averageString, giftString))

        // Usage in megabytes is compared directly with the cap, so this check treats the cap as
        // megabytes: for example, 1500.0 MB against a cap of 1000 takes the company colour, and
        // 800.0 MB takes the title colour.
        val color = if (usageMB > dataCap) {
            ContextCompat.getColor(context, R.color.company)
        } else {
            ContextCompat.getColor(context, R.color.text_title)
        }

        // indexOf finds the first match. If both formatted values are the same text, for example
        // 500 against 500, giftStart equals averageStart, and the cap's bold span lands on the
        // usage value.
        val averageStart = fullString.indexOf(averageString)
        val giftStart = fullString.indexOf(giftString)

        fullString.setSpan(ForegroundColorSpan(color), averageStart, averageStart + averageString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        fullString.setSpan(StyleSpan(Typeface.BOLD), averageStart, averageStart + averageString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        fullString.setSpan(StyleSpan(Typeface.BOLD), giftStart, giftStart + giftString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.alertMessage.text = fullString
        binding.alertMessage.requestLayout()
    }

    fun setNegativeButton(onClicked: () -> Unit) {
        binding.negativeButton.setOnClickListener { onClicked() }
    }

    fun setPositiveButton(onClicked: () -> Unit) {
        binding.positiveButton.setOnClickListener { onClicked() }
    }

    fun unsetNegativeButton() {
        if (binding.negativeButton.hasOnClickListeners())
            binding.negativeButton.setOnClickListener(null)
    }

    fun unsetPositiveButton() {
        if (binding.positiveButton.hasOnClickListeners())
            binding.positiveButton.setOnClickListener(null)
    }
}
