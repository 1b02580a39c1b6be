/*
 * Shows a mixed list of test rows in a RecyclerView. getItemViewType maps each RecyclerItem
 * subclass to a ModelType ordinal. RecyclerView passes that integer to onCreateViewHolder, which
 * builds the matching holder. onBindViewHolder works out the same ordinal again to cast both
 * holder and item back to their concrete types. The three when blocks must stay in step with each
 * other and with ModelType, and any item class without a branch throws a RuntimeException.
 */
package com.calvevik.one.core.view.adapter.test

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.util.adapter.RecyclerItemDiffCallback
import com.calvevik.one.core.view.adapter.test.model.HttpTestUi
import com.calvevik.one.core.view.adapter.test.model.LatencyTestUi
import com.calvevik.one.core.view.adapter.test.model.ResultInfoUi
import com.calvevik.one.core.view.adapter.test.model.ResultMetaDataUi
import com.calvevik.one.core.view.adapter.test.model.ResultTitleUi
import com.calvevik.one.core.view.adapter.test.viewHolder.HttpTestViewHolder
import com.calvevik.one.core.view.adapter.test.viewHolder.LatencyTestViewHolder
import com.calvevik.one.core.view.adapter.test.viewHolder.ResultInfoViewHolder
import com.calvevik.one.core.view.adapter.test.viewHolder.ResultMetaDataViewHolder
import com.calvevik.one.core.view.adapter.test.viewHolder.ResultTitleViewHolder

class TestAdapter : ListAdapter<RecyclerItem, RecyclerView.ViewHolder>(RecyclerItemDiffCallback()) {

    /**
     * The result is the item's ModelType ordinal. For example, a ResultTitleUi gives 4. An
     * IgnoredResult is also a RecyclerItem but has no branch here, so submitting one throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is HttpTestUi -> ModelType.HTTP.ordinal
            is LatencyTestUi -> ModelType.LATENCY.ordinal
            is ResultInfoUi -> ModelType.RESULT_INFO.ordinal
            is ResultMetaDataUi -> ModelType.RESULT_META_DATA.ordinal
            is ResultTitleUi -> ModelType.TITLE.ordinal
            else -> throw RuntimeException("Can't specify a type for model: $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The view type is recomputed from the item rather than read from the holder. The casts
        // below hold only because RecyclerView created this holder for the same type; a mismatch
        // would raise ClassCastException.
        val itemViewType = getItemViewType(position)
        when {
            itemViewType == ModelType.HTTP.ordinal -> (holder as HttpTestViewHolder).bind(item as HttpTestUi)
            itemViewType == ModelType.LATENCY.ordinal -> (holder as LatencyTestViewHolder).bind(item as LatencyTestUi)
            itemViewType == ModelType.RESULT_INFO.ordinal -> (holder as ResultInfoViewHolder).bind(item as ResultInfoUi)
            itemViewType == ModelType.RESULT_META_DATA.ordinal -> (holder as ResultMetaDataViewHolder).bind(item as ResultMetaDataUi)
            itemViewType == ModelType.TITLE.ordinal -> (holder as ResultTitleViewHolder).bind(item as ResultTitleUi)
            else -> throw RuntimeException("Can't find ViewHolder for item $item")
        }
    }

    /**
     * viewType is whatever getItemViewType returned, so each branch must build the holder class
     * that onBindViewHolder later casts to for that ordinal.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when {
            viewType == ModelType.HTTP.ordinal -> HttpTestViewHolder.from(parent)
            viewType == ModelType.LATENCY.ordinal -> LatencyTestViewHolder.from(parent)
            viewType == ModelType.RESULT_INFO.ordinal -> ResultInfoViewHolder.from(parent)
            viewType == ModelType.RESULT_META_DATA.ordinal -> ResultMetaDataViewHolder.from(parent)
            viewType == ModelType.TITLE.ordinal -> ResultTitleViewHolder.from(parent)
            else -> throw RuntimeException("Can't create ViewHolder for viewType: $viewType")
        }

    /**
     * Only the ordinals are used as view-type integers, so reordering the entries renumbers them,
     * for example TITLE is 4 now. This is harmless while all three methods read the same enum.
     */
    enum class ModelType {
        HTTP,
        LATENCY,
        RESULT_INFO,
        RESULT_META_DATA,
        TITLE
    }
}
