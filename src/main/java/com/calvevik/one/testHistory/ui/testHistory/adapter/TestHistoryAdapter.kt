/*
 * Shows test-history rows in a RecyclerView, diffing submitted lists with RecyclerItemDiffCallback
 * and creating a TestHistoryViewHolder for each row, which forwards taps to the given
 * ItemListener.
 */
package com.calvevik.one.testHistory.ui.testHistory.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.util.adapter.RecyclerItemDiffCallback
import com.calvevik.one.testHistory.ui.testHistory.domain.model.TestHistoryUi

class TestHistoryAdapter(
    private val itemListener: ItemListener
) :
    ListAdapter<RecyclerItem, TestHistoryViewHolder>(RecyclerItemDiffCallback()) {

    override fun onBindViewHolder(holder: TestHistoryViewHolder, position: Int) {
        // Every item is cast to TestHistoryUi, so any other RecyclerItem in the list throws
        // ClassCastException.
        holder.bind(getItem(position) as TestHistoryUi)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestHistoryViewHolder {
        return TestHistoryViewHolder.from(parent, itemListener)
    }

    interface ItemListener {
        fun onTestHistoryItemClickListener(item: TestHistoryUi)
    }
}
