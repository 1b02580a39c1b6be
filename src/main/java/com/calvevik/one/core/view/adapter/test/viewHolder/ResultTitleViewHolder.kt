/*
 * Holds one inflated result-title row for a RecyclerView: from creates the holder from a fresh
 * inflation, and bind writes the model's title into the row's text view each time the row is
 * reused.
 */
package com.calvevik.one.core.view.adapter.test.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.core.databinding.ListItemResultTitleBinding
import com.calvevik.one.core.view.adapter.test.model.ResultTitleUi

class ResultTitleViewHolder private constructor(private val binding: ListItemResultTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(title: ResultTitleUi) {
        binding.txtTitle.setText(title.title)
    }

    companion object {
        fun from(parent: ViewGroup): ResultTitleViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Inflating against parent without attaching lets the row take its layout params from
            // the list, while RecyclerView itself adds the row later.
            val binding = ListItemResultTitleBinding.inflate(inflater, parent, false)
            return ResultTitleViewHolder(binding)
        }
    }
}
