/*
 * Displays a TitleUi row as a single heading. Holders are made only through from, and each bind
 * call sets the text again for whichever item is shown.
 */
package com.calvevik.one.settings.ui.settings.adapter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.settings.databinding.ListItemTitleBinding
import com.calvevik.one.settings.ui.dataLimits.domain.model.TitleUi

class TitleViewHolder private constructor(
    val binding: ListItemTitleBinding
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var title: TitleUi

    fun bind(title: TitleUi) {
        this.title = title
        binding.txtTitle.setText(title.title)
    }


    companion object {
        fun from(
            parent: ViewGroup
        ): TitleViewHolder {
            // The layout is inflated against the parent but not attached to it, because
            // RecyclerView adds the row view itself.
            val binding = ListItemTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TitleViewHolder(binding)
        }
    }
}
