/*
 * Offers a radio group of data sources: three fixed choices (ALL, WIFI, MOBILE) plus any names
 * added at run time. Checking a button reports a string to the listener, either the constant for a
 * fixed button or the label of an added one. bind can select only the fixed buttons from a
 * constant; added buttons are chosen only through the group itself.
 */
package com.calvevik.one.charting.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.calvevik.one.charting.R
import com.calvevik.one.charting.databinding.ViewDataSourceToggleBinding
import com.calvevik.one.core.ext.inflate

class DataSourceToggleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RadioGroup.OnCheckedChangeListener {

    companion object {
        const val ALL = "ALL"
        const val WIFI = "WIFI"
        const val MOBILE = "MOBILE"
    }

    private val binding = ViewDataSourceToggleBinding.inflate(LayoutInflater.from(context), this, true)

    interface DataSourceToggleListener {
        fun onDataSourceChanged(aspect: String)
    }

    var listener: DataSourceToggleListener? = null

    init {
        binding.sourceGroup.setOnCheckedChangeListener(this)
    }

    /**
     * Inflates a new radio button from the template without attaching it; the caller adds it to
     * the group.
     */
    private fun addRadioButtons(id: Int, ssid: String): RadioButton {
        val radioButton =
            this.inflate(R.layout.template_radio, false) as RadioButton
        radioButton.id = id
        radioButton.text = ssid

        return radioButton
    }

    fun addSsidItems(ssids: List<String>?) {
        // Ids start after the three fixed buttons so they match the child index in the group
        var i = 3
        ssids?.forEach {
            // Null or empty names are skipped without using up an id, so ids stay consecutive.
            if (!it.isNullOrEmpty()) {
                val radioButton = addRadioButtons(i, it)
                binding.sourceGroup.addView(radioButton)
                i++
            }
        }
    }

    fun bind(aspect: String) {
        // clearCheck reports -1 to onCheckedChanged, and checking a fixed button then reports its
        // constant, so bind also notifies the listener; an unknown value leaves nothing checked.
        binding.sourceGroup.clearCheck()

        when (aspect) {
            MOBILE -> binding.sourceMobile.isChecked = true
            ALL -> binding.sourceAll.isChecked = true
            WIFI -> binding.sourceWifi.isChecked = true
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            binding.sourceAll.id -> listener?.onDataSourceChanged(ALL)
            binding.sourceWifi.id -> listener?.onDataSourceChanged(WIFI)
            binding.sourceMobile.id -> listener?.onDataSourceChanged(MOBILE)
            -1 -> Unit
            else -> {
                listener?.let {
                    // The label is found by treating the id as a child index: with names ["Home",
                    // "", "Office"], Office gets id 4 and is read back from child 4.
                    val radioButton = group?.getChildAt(checkedId) as RadioButton
                    it.onDataSourceChanged(radioButton.text.toString())
                }
            }
        }
    }
}
