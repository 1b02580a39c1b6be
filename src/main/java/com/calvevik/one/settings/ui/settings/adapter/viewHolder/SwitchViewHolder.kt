/*
 * Shows one SwitchUi row as a labelled switch and passes taps to the adapter's ItemListener.
 * Holders are made only through from, and bind must run before any tap can be reported.
 */
package com.calvevik.one.settings.ui.settings.adapter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.settings.databinding.ListItemSwitchBinding
import com.calvevik.one.settings.ui.dataLimits.domain.model.SwitchUi
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter

internal class SwitchViewHolder private constructor(
    val binding: ListItemSwitchBinding,
    private val itemListener: ConfigAdapter.ItemListener
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var switchUi: SwitchUi

    fun bind(switch: SwitchUi) {
        switchUi = switch
        binding.switchItem.setText(switch.title)
        binding.switchItem.isChecked = switch.enabled
        // The listener is replaced on every bind, so a recycled holder reports the item it shows
        // now and not the item it showed before.
        binding.switchItem.setOnClickListener {
            // When the holder has no adapter position, for example during a pending removal, the
            // tap is dropped and no item is reported.
            if (adapterPosition != RecyclerView.NO_POSITION)
                itemListener.onConfigItemClickListener(
                    switch,
                    itemView.context
                )
        }
    }


    companion object {
        fun from(
            parent: ViewGroup,
            itemListener: ConfigAdapter.ItemListener
        ): SwitchViewHolder {
            // Passing false for attaching leaves adding the row to RecyclerView, while the parent
            // still supplies the layout params.
            val binding = ListItemSwitchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SwitchViewHolder(binding, itemListener)
        }
    }
}
