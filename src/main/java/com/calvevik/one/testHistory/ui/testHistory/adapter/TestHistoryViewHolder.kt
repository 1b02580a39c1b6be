/*
 * Binds one history row: it inflates ListItemHistoryBinding, fills the date-time and test-id text
 * from a TestHistoryUi, and reports taps to the adapter's listener.
 */
package com.calvevik.one.testHistory.ui.testHistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvevik.one.testHistory.databinding.ListItemHistoryBinding
import com.calvevik.one.testHistory.ui.testHistory.domain.model.TestHistoryUi

class TestHistoryViewHolder private constructor(
    val binding: ListItemHistoryBinding,
    private val listener: TestHistoryAdapter.ItemListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(testHistoryUi: TestHistoryUi) {
        binding.txtHistoryDateTime.text = testHistoryUi.dateTimeCopy
        binding.txtTestId.text = testHistoryUi.testIdCopy

        // The click listener is set again on every bind, so a recycled view reports the item it
        // shows now.
        itemView.setOnClickListener {
            // Taps are ignored while the holder has no adapter position, for example while it is
            // being removed.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onTestHistoryItemClickListener(testHistoryUi)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup, itemListener: TestHistoryAdapter.ItemListener): TestHistoryViewHolder {
            // attachToParent is false because RecyclerView adds the view itself.
            val binding = ListItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TestHistoryViewHolder(binding, itemListener)
        }
    }
}
