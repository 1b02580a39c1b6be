/*
 * A FrameLayout that builds an alert with a title, a message and up to three buttons, all set from
 * XML attributes when the view is created. The init block reads the styled attributes into private
 * fields, recycles the array, and then copies the values into the inflated views once. After that,
 * only bind changes what is shown, and it replaces only the message. Each button click goes to
 * whatever Listener is set at the time of the click, so the listener can be assigned after
 * construction.
 */
package com.calvevik.one.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.calvevik.one.core.R
import com.calvevik.one.core.databinding.ViewGenericAlertBinding

class GenericAlertView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : FrameLayout(context, attrs, defStyleAttr) {
        private val binding = ViewGenericAlertBinding.inflate(LayoutInflater.from(context), this, true)
        // These fields are filled only by init; bind does not update them.
        private var title: String? = null
        private var message: String? = null
        private var positiveButtonLabel: String? = null
        private var neutralButtonLabel: String? = null
        private var negativeButtonLabel: String? = null
        private var useNegativeButton: Boolean? = null
        private var useNeutralButton: Boolean? = null
        var listener: Listener? = null

        interface Listener {
            fun onPositiveButtonClicked()

            fun onNeutralButtonClicked()

            fun onNegativeButtonClicked()
        }

        init {
            val typedArray = context.theme?.obtainStyledAttributes(attrs, R.styleable.GenericAlertView, 0, 0)
            try {
                title = typedArray?.getString(R.styleable.GenericAlertView_alertTitle)
                message = typedArray?.getString(R.styleable.GenericAlertView_alertMessage)
                positiveButtonLabel = typedArray?.getString(R.styleable.GenericAlertView_positiveButtonLabel)
                neutralButtonLabel = typedArray?.getString(R.styleable.GenericAlertView_neutralButtonLabel)
                negativeButtonLabel = typedArray?.getString(R.styleable.GenericAlertView_negativeButtonLabel)
                // Both flags default to true, so the negative and neutral buttons show unless the
                // XML sets them to false. The positive button has no flag, and its visibility is
                // never set here.
                useNegativeButton = typedArray?.getBoolean(R.styleable.GenericAlertView_useNegativeButton, true)
                useNeutralButton = typedArray?.getBoolean(R.styleable.GenericAlertView_useNeutralButton, true)
            } finally {
                // Recycled in finally so the TypedArray is released even if a read throws; every
                // value must be read before this point.
                typedArray?.recycle()
            }

            // Set data to views
            binding.alertTitle.text = title
            binding.alertMessage.text = message
            binding.negativeButton.apply {
                // Checking against true means a null flag, which happens when no TypedArray was
                // obtained, hides the button.
                visibility = if (useNegativeButton == true) View.VISIBLE else View.GONE
                text = negativeButtonLabel
                // The lambda reads listener on each click, so a listener set after init still gets
                // events, and while listener is null a click does nothing.
                setOnClickListener { listener?.onNegativeButtonClicked() }
            }
            binding.neutralButton.apply {
                visibility = if (useNeutralButton == true) View.VISIBLE else View.GONE
                text = neutralButtonLabel
                setOnClickListener { listener?.onNeutralButtonClicked() }
            }
            binding.positiveButton.apply {
                text = positiveButtonLabel
                setOnClickListener { listener?.onPositiveButtonClicked() }
            }
        }

        //region public section
        fun bind(message: String) {
            // Replaces only the shown message; the title, the button labels and the stored message
            // field keep their XML values.
            binding.alertMessage.text = message
        }
        //endregion
    }
