/*
 * Shows test conditions as a single view type, diffing submitted lists with
 * RecyclerItemDiffCallback. Every holder gets the same click listener.
 */
package com.calvevik.one.speed_test.ui.testCondtions.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.util.adapter.RecyclerItemDiffCallback
import com.calvevik.one.speed_test.ui.testCondtions.domain.model.TestConditionUi

class TestConditionsAdapter(
    private val itemListener: ItemListener
) : ListAdapter<RecyclerItem, TestConditionsViewHolder>(RecyclerItemDiffCallback()) {
    interface ItemListener {
        fun onTestConditionClickListener(testCondition: TestConditionUi, checked: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TestConditionsViewHolder.from(parent, itemListener)

    override fun onBindViewHolder(holder: TestConditionsViewHolder, position: Int) {
        // Every item must be a TestConditionUi; any other RecyclerItem fails this cast with a
        // ClassCastException.
        holder.bind(getItem(position) as TestConditionUi)
    }
}
