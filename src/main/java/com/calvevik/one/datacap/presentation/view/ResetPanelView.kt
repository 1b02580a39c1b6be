/*
 * Shows the reset days in a RecyclerView whose items flow in rows and wrap onto new lines.
 * Selections from the item adapter pass through this view to its own listener. Each bind() call
 * sets up a new layout manager and adapter.
 */
package com.calvevik.one.datacap.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.calvevik.one.core.model.domain.ResetDay
import com.calvevik.one.datacap.databinding.ViewResetDayBinding
import com.calvevik.one.datacap.presentation.adapter.ResetDayAdapter

class ResetPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), ResetDayAdapter.Listener {

    private val binding: ViewResetDayBinding = ViewResetDayBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    var listener: Listener? = null

    fun bind(
        resetDay: ResetDay?,
    ) {
        binding.resetDayRecycler.apply {
            val layoutManagerLocal = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)

            this.layoutManager = layoutManagerLocal
            // A null resetDay removes the adapter, which empties the list. The view registers
            // itself so that taps on items reach onResetDaySelected.
            this.adapter = resetDay?.let { ResetDayAdapter(it).also { adapter -> adapter.listener = this@ResetPanelView } }
        }
    }

    override fun onResetDaySelected(
        resetDay: ResetDay,
    ) {
        listener?.onResetDaySelected(resetDay)
    }

    interface Listener {
        fun onResetDaySelected(resetDay: ResetDay)
    }
}
