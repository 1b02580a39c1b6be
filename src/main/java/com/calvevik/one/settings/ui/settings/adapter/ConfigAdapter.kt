/*
 * Drives a settings list of mixed rows: each RecyclerItem is sorted by its model class into one of
 * seven view types, a matching view holder is built for that type, and the item is then cast back
 * to its model class and bound. RecyclerView calls getItemViewType first, then onCreateViewHolder
 * with the returned number, then onBindViewHolder, so all three must agree on the same enum
 * ordinals. ListAdapter diffs each submitted list with RecyclerItemDiffCallback and rebinds only
 * the rows that changed. Five of the row types send clicks to the one ItemListener given at
 * construction, while VALUE and TITLE holders are created without it.
 */
package com.calvevik.one.settings.ui.settings.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.util.adapter.RecyclerItemDiffCallback
import com.calvevik.one.settings.ui.dataLimits.domain.model.DataLimitSelectionUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.DaySelectionUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.SchedulerFrequencySelectionUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.SwitchUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.TitleUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.ValueUi
import com.calvevik.one.settings.ui.settings.adapter.viewHolder.DataLimitSelectionViewHolder
import com.calvevik.one.settings.ui.settings.adapter.viewHolder.DateSelectionViewHolder
import com.calvevik.one.settings.ui.settings.adapter.viewHolder.DaySelectionViewHolder
import com.calvevik.one.settings.ui.settings.adapter.viewHolder.FrequencySelectionViewHolder
import com.calvevik.one.settings.ui.settings.adapter.viewHolder.SwitchViewHolder
import com.calvevik.one.settings.ui.settings.adapter.viewHolder.TitleViewHolder
import com.calvevik.one.settings.ui.settings.adapter.viewHolder.ValueViewHolder
import com.calvevik.one.settings.ui.settings.domain.model.DateSelectionUi

internal class ConfigAdapter(
    private val itemListener: ItemListener,
) : ListAdapter<RecyclerItem, RecyclerView.ViewHolder>(RecyclerItemDiffCallback()) {

    /**
     * Its ordinals are the view-type numbers RecyclerView sees, from CONFIRMATION = 0 to DATE = 6.
     * Adding or reordering constants changes those numbers, which stays harmless only while every
     * mapping below uses ordinal.
     */
    enum class ModelType {
        CONFIRMATION,
        DAY_SELECTION,
        VALUE,
        FREQUENCY,
        TITLE,
        SWITCH,
        DATE,
    }

    /**
     * Maps the model class to a type number: a TitleUi gives 4 and a DateSelectionUi gives 6. A
     * model of any other class throws, so each class put in the list needs a branch here and in
     * the two methods below.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val model = getItem(position)) {
            is DataLimitSelectionUi -> ModelType.CONFIRMATION.ordinal
            is DaySelectionUi -> ModelType.DAY_SELECTION.ordinal
            is ValueUi -> ModelType.VALUE.ordinal
            is SchedulerFrequencySelectionUi -> ModelType.FREQUENCY.ordinal
            is TitleUi -> ModelType.TITLE.ordinal
            is SwitchUi -> ModelType.SWITCH.ordinal
            is DateSelectionUi -> ModelType.DATE.ordinal
            else -> throw RuntimeException("Can't specify a type for model: $model")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        // The type is worked out from the item again rather than from the holder. The casts hold
        // because RecyclerView only binds a holder to a position whose view type matches the one
        // it was created for.
        when (getItemViewType(position)) {
            ModelType.CONFIRMATION.ordinal -> {
                val confirmationViewHolder = holder as DataLimitSelectionViewHolder
                confirmationViewHolder.bind(model as DataLimitSelectionUi)
            }

            ModelType.DAY_SELECTION.ordinal -> {
                val daySelectionViewHolder = holder as DaySelectionViewHolder
                daySelectionViewHolder.bind(model as DaySelectionUi)
            }

            ModelType.VALUE.ordinal -> {
                val valueViewHolder = holder as ValueViewHolder
                valueViewHolder.bind(model as ValueUi)
            }

            ModelType.FREQUENCY.ordinal -> {
                val frequencySelectionViewHolder = holder as FrequencySelectionViewHolder
                frequencySelectionViewHolder.bind(model as SchedulerFrequencySelectionUi)
            }

            ModelType.TITLE.ordinal -> {
                val titleViewHolder = holder as TitleViewHolder
                titleViewHolder.bind(model as TitleUi)
            }

            ModelType.SWITCH.ordinal -> {
                val switchViewHolder = holder as SwitchViewHolder
                switchViewHolder.bind(model as SwitchUi)
            }

            ModelType.DATE.ordinal -> {
                val dateSelectionViewHolder = holder as DateSelectionViewHolder
                dateSelectionViewHolder.bind(model as DateSelectionUi)
            }

            else -> {
                throw RuntimeException("Can't find ViewHolder for item $model")
            }
        }
    }

    /**
     * Receives the number returned by getItemViewType and inflates the matching holder. The same
     * holder may later be rebound to other items of that type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ModelType.CONFIRMATION.ordinal -> DataLimitSelectionViewHolder.from(parent, itemListener)
            ModelType.DAY_SELECTION.ordinal -> DaySelectionViewHolder.from(parent, itemListener)
            ModelType.VALUE.ordinal -> ValueViewHolder.from(parent)
            ModelType.FREQUENCY.ordinal -> FrequencySelectionViewHolder.from(parent, itemListener)
            ModelType.TITLE.ordinal -> TitleViewHolder.from(parent)
            ModelType.SWITCH.ordinal -> SwitchViewHolder.from(parent, itemListener)
            ModelType.DATE.ordinal -> DateSelectionViewHolder.from(parent, itemListener)
            else -> throw RuntimeException("Can't create ViewHolder for viewType: $viewType")
        }
    }

    /**
     * Gets the clicked model and the row view's context, which each holder reads from itemView at
     * click time.
     */
    internal interface ItemListener {

        fun onConfigItemClickListener(item: RecyclerItem, context: Context)
    }
}
