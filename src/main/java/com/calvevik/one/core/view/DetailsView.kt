/*
 * A FrameLayout that inflates the details layout into itself and shows an ISP name, or a
 * placeholder string when there is no name.
 */
package com.calvevik.one.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calvevik.one.core.R
import com.calvevik.one.core.databinding.ViewDetailsBinding

class DetailsView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : FrameLayout(context, attrs) {
        private val binding = ViewDetailsBinding.inflate(LayoutInflater.from(context), this, true)

        fun bind(isp: String?) {
            // Null and empty names both get the empty_value resource, so the field never shows as
            // blank.
            if (isp.isNullOrEmpty()) {
                binding.tvIspName.text = resources.getString(R.string.empty_value)
            } else {
                binding.tvIspName.text = isp
            }
        }
    }
