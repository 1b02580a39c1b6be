/*
 * A panel that lists units as radio buttons and reports the chosen unit to the hosting Context,
 * which must implement Listener. bindUnits rebuilds the group from a list. Each button gets its
 * list index as its id and its Unit as its tag, and the first button is checked. onCheckedChanged
 * maps the checked id back to a child view and reports that child's tag.
 */
package com.calvevik.one.dashboard.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.calvevik.one.core.ext.inflate
import com.calvevik.one.core.model.domain.Unit
import com.calvevik.one.dashboard.R
import com.calvevik.one.dashboard.databinding.ViewDataSourceSelectorPanelBinding

class DataSourceSelectorPanelView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RadioGroup.OnCheckedChangeListener {

    private val binding = ViewDataSourceSelectorPanelBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: Listener? = null

    init {
        binding.sourceGroup.setOnCheckedChangeListener(this)
        listener = context as Listener
    }

    /**
     * The label puts the unit's id into the white_box_id string. The Unit itself is kept in the
     * tag so onCheckedChanged can report it.
     */
    private fun addRadioButtons(id: Int, unit: Unit?): RadioButton {
        val rb = inflate(R.layout.template_radio, false) as RadioButton
        rb.id = id
        val unitText = unit?.unitId.toString()
        rb.text = rb.resources.getString(R.string.white_box_id, unitText)
        rb.tag = unit
        return rb
    }

    fun bindUnits(units: List<Unit>?) {
        // clearCheck fires onCheckedChanged with -1. getChildAt(-1) returns null, so nothing is
        // reported while the old buttons are removed.
        binding.sourceGroup.clearCheck()
        binding.sourceGroup.removeAllViews()
        units?.forEachIndexed { index, unit ->
            val rb = addRadioButtons(index, unit)
            binding.sourceGroup.addView(rb)
        }
        // With a null or empty list, no button is checked. The checked id stays -1 and no unit is
        // reported.
        if ((units?.size ?: 0) > 0) (binding.sourceGroup.getChildAt(0) as RadioButton).isChecked =
                true

        if (binding.sourceGroup.checkedRadioButtonId != -1) {
            onCheckedChanged(binding.sourceGroup, binding.sourceGroup.checkedRadioButtonId)
        }
    }

    /**
     * For three units, ids 0 to 2 match children 0 to 2. This holds only because bindUnits gives
     * ids in the order the buttons are added, after removing all earlier children.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Button ids are their index in the group.
        val button = group
                ?.getChildAt(checkedId)
                ?.let { it as RadioButton }
                ?: return

        listener?.onDataSourceChanged(button.tag as Unit)
    }

    interface Listener {
        fun onDataSourceChanged(unit: Unit)
    }
}
