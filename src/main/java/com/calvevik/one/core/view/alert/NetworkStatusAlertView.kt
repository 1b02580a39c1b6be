/*
 * A FrameLayout that inflates its network-status layout into itself and lets callers fill in the
 * title and message and attach or remove click handlers on a negative and a positive button; the
 * binding made at construction is all the methods share.
 */
package com.calvevik.one.core.view.alert

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.calvevik.one.core.databinding.ViewNetworkStatusBinding
import com.calvevik.one.core.view.IAlertPanel

class NetworkStatusAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IAlertPanel {

    /**
     * Attaching to this view makes the inflated layout its own child, so every later call edits
     * views inside this view.
     */
    private val binding = ViewNetworkStatusBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* parent = */ this,
        /* attachToParent = */ true
    )

    fun bind(title: String?, message: String?) {
        binding.alertTitle.text = title
        binding.alertMessage.text = message
        binding.alertMessage.requestLayout()
    }

    fun setNegativeButton(action: () -> Unit) {

        binding.negativeButton.setOnClickListener { action() }
    }

    fun setPositiveButton(action: () -> Unit) {
        binding.positiveButton.setOnClickListener { action() }
    }

    fun unsetNegativeButton() {
        // Clearing is skipped when no handler is set.
        if (binding.negativeButton.hasOnClickListeners()) {
            binding.negativeButton.setOnClickListener(null)
        }
    }

    fun unsetPositiveButton() {
        if (binding.positiveButton.hasOnClickListeners()) {
            binding.positiveButton.setOnClickListener(null)
        }
    }
}
