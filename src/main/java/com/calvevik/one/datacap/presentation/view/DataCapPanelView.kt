/*
 * Radio-button panel for choosing a DataCap. bind checks the button that matches a given cap, and
 * user or programmatic checks go through onCheckedChanged, which maps the button id back to a cap
 * for the listener.
 */
package com.calvevik.one.datacap.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioGroup
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.datacap.databinding.ViewDataCapPanelBinding

class DataCapPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RadioGroup.OnCheckedChangeListener {

    var listener: Listener? = null

    private val binding: ViewDataCapPanelBinding = ViewDataCapPanelBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        binding.capGroup.setOnCheckedChangeListener(this)
    }

    private fun reset() {
        with(binding) {
            cap100.isChecked = false
            cap200.isChecked = false
            cap500.isChecked = false
            cap1000.isChecked = false
            capUnlimited.isChecked = false
        }
    }

    fun bind(dataCap: DataCap?) {
        with(binding) {
            // clearCheck reports id -1, which matches no branch. Checking a button below does
            // notify the listener, so bind echoes the bound cap back to it.
            capGroup.clearCheck()
            when (dataCap) {
                DataCap.CAP_100MB -> cap100.isChecked = true
                DataCap.CAP_200MB -> cap200.isChecked = true
                DataCap.CAP_500MB -> cap500.isChecked = true
                DataCap.CAP_1000MB -> cap1000.isChecked = true
                else -> capUnlimited.isChecked = true
            }
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // An id that matches no button, such as -1, causes no callback.
        when (checkedId) {
            binding.cap100.id -> listener?.onDataCapChanged(DataCap.CAP_100MB)
            binding.cap200.id -> listener?.onDataCapChanged(DataCap.CAP_200MB)
            binding.cap500.id -> listener?.onDataCapChanged(DataCap.CAP_500MB)
            binding.cap1000.id -> listener?.onDataCapChanged(DataCap.CAP_1000MB)
            binding.capUnlimited.id -> listener?.onDataCapChanged(DataCap.CAP_UNLIMITED)
        }
    }

    interface Listener {
        fun onDataCapChanged(dataCap: DataCap)
    }
}
