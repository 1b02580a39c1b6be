/*
 * Shows one navigation row's title and reports a click on that row, with its last bound model, to
 * the adapter's listener.
 */
package com.calvevik.one.settings.ui.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvevik.one.settings.databinding.ListItemNavigationBinding
import com.calvevik.one.settings.ui.settings.domain.model.NavigationUi

internal class NavigationViewHolder private constructor(
    val binding: ListItemNavigationBinding,
    private val itemListener: NavigationAdapter.ItemListener,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(navigationUi: NavigationUi) {
        binding.txtTitle.setText(navigationUi.title)
        // The listener is replaced on each bind so that a recycled holder reports its current
        // item. Taps on a row whose position is NO_POSITION, such as one being removed, are
        // ignored.
        itemView.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemListener.onNavigationItemClickListener(navigationUi)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup, itemListener: NavigationAdapter.ItemListener): NavigationViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemNavigationBinding.inflate(inflater, parent, false)

            return NavigationViewHolder(binding, itemListener)
        }
    }
}
