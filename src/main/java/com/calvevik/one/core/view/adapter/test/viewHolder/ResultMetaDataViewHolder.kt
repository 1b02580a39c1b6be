/*
 * Binds a simple title and value row of test metadata, with no state or animation kept between
 * binds.
 */
package com.calvevik.one.core.view.adapter.test.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.core.databinding.ListItemResultMetaDataBinding
import com.calvevik.one.core.view.adapter.test.model.ResultMetaDataUi

class ResultMetaDataViewHolder private constructor(
    private val binding: ListItemResultMetaDataBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both views are overwritten on every bind, so recycled rows show only the current item's
     * data.
     */
    fun bind(resultMetaDataUi: ResultMetaDataUi) = with(binding) {
        txtTitle.setText(resultMetaDataUi.title)
        txtValue.text = resultMetaDataUi.value
    }

    companion object {
        /**
         * Inflates the layout for the parent without attaching it, leaving that to RecyclerView.
         */
        fun from(parent: ViewGroup) = ResultMetaDataViewHolder(
            binding = ListItemResultMetaDataBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
