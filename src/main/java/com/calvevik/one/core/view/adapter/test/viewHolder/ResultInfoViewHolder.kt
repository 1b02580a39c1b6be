/*
 * Binds a row of optional test details, the test id and the connection type. Each is formatted
 * into its localized template string, and a null value hides its text view instead of showing an
 * empty template.
 */
package com.calvevik.one.core.view.adapter.test.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.core.R
import com.calvevik.one.core.databinding.ListItemResultInfoBinding
import com.calvevik.one.core.view.adapter.test.model.ResultInfoUi

class ResultInfoViewHolder private constructor(
    private val context: Context,
    private val binding: ListItemResultInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each field is shown or hidden on every bind, so a recycled holder never keeps a line left
     * over from a previous item.
     */
    fun bind(resultInfoUi: ResultInfoUi) = with(binding) {
        if (resultInfoUi.testId != null) {
            txtTestId.isVisible = true
            // String.format places testId into the resource template.
            txtTestId.text = String.format(
                context.getString(R.string.test_id_placeholder),
                resultInfoUi.testId
            )
        } else {
            txtTestId.isVisible = false
        }

        if (resultInfoUi.connectionType != null) {
            txtConnectionType.isVisible = true
            txtConnectionType.text = String.format(
                context.getString(R.string.connection_type_placeholder),
                resultInfoUi.connectionType
            )
        } else {
            txtConnectionType.isVisible = false
        }
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches the inflated view itself.
         */
        fun from(parent: ViewGroup) = ResultInfoViewHolder(
            context = parent.context,
            binding = ListItemResultInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
