/*
 * Error alert panel with a title, a message and a single positive button. AlertDelegate calls bind
 * with the texts, then sets the button's click handler or clears it when the callback is null.
 */
package com.calvevik.one.core.view.alert

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calvevik.one.core.databinding.ViewErrorAlertBinding
import com.calvevik.one.core.view.IAlertPanel

class ErrorAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IAlertPanel {
    private val binding = ViewErrorAlertBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(title: String?, message: String?) {
        // Null title or message clears that text view.
        binding.alertTitle.text = title
        binding.alertMessage.text = message
        binding.alertMessage.requestLayout()
    }

    fun setPositiveButton(onClicked: () -> Unit) {
        binding.positiveButton.setOnClickListener { onClicked() }
    }

    fun unsetPositiveButton() {
        // The listener is cleared only when one is set, so a button with no listener is left as it
        // is.
        if (binding.positiveButton.hasOnClickListeners())
            binding.positiveButton.setOnClickListener(null)
    }
}
