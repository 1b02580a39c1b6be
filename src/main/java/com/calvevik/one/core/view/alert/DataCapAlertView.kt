/*
 * Data-cap alert panel with a positive and a negative button. It implements IAlertPanel, so
 * AlertDelegate can animate it as a View. The delegate installs click handlers on these buttons,
 * or clears them when the matching callback is null.
 */
package com.calvevik.one.core.view.alert

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calvevik.one.core.databinding.ViewDataCapWarningBinding
import com.calvevik.one.core.view.IAlertPanel

class DataCapAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IAlertPanel {
    private val binding = ViewDataCapWarningBinding.inflate(LayoutInflater.from(context), this, true)

    fun setNegativeButton(onClicked: () -> Unit) {
        binding.negativeButton.setOnClickListener { onClicked() }
    }

    fun setPositiveButton(onClicked: () -> Unit) {
        binding.positiveButton.setOnClickListener { onClicked() }
    }

    fun unsetNegativeButton() {
        // The listener is cleared only when one is set, so a button with no listener is left
        // untouched.
        if (binding.negativeButton.hasOnClickListeners())
            binding.negativeButton.setOnClickListener(null)
    }

    fun unsetPositiveButton() {
        if (binding.positiveButton.hasOnClickListeners())
            binding.positiveButton.setOnClickListener(null)
    }
}
