/*
 * Turns a mixed list of header and result items into RecyclerView rows and lets a sticky-header
 * layout manager pin the headers. The same data list feeds the item count, the view type per
 * position, the binding and the sticky handler, so replacing data and then notifying the adapter
 * updates all of them together. Headers get a per-aspect icon and a label, while result rows show
 * a formatted date, a test id and a scheduled marker. Taps on result rows go to the optional
 * listener with the tapped ResultItem.
 */
package com.calvevik.one.results.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.core.ext.isNumeric
import com.calvevik.one.core.model.domain.Aspect
import com.calvevik.one.datetimeutil.toInternationalDateFormat
import com.calvevik.one.results.R
import com.calvevik.one.results.model.IListItem
import com.calvevik.one.results.model.impl.HeaderItem
import com.calvevik.one.results.model.impl.ResultItem
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
import com.brandongogetap.stickyheaders.exposed.StickyHeader
import java.text.NumberFormat
import java.util.Locale

/**
 * The nullable context is only used to read strings; when it is null, the test id text and the
 * header icon descriptions are set to null.
 */
class ResultAdapter(
    private val context: Context?
) : RecyclerView.Adapter<ResultAdapter.BaseViewHolder>(),
    StickyHeaderHandler {

    // - Listener

    interface Listener {

        fun onResultItemSelected(item: ResultItem)
    }

    // - Properties

    var data: List<IListItem> = listOf()
    /**
     * With no listener set, taps on result rows do nothing.
     */
    var listener: Listener? = null

    override fun getItemCount() = data.size

    /**
     * Hands the sticky layout manager the same list the adapter binds, so it can find which
     * positions hold StickyHeader items.
     */
    override fun getAdapterData(): List<IListItem> = data

    /**
     * Only HeaderItem maps to the header type and every other item gets the result type, so data
     * is expected to hold just HeaderItem and ResultItem entries.
     */
    override fun getItemViewType(position: Int): Int =
        when (data[position]) {
            is HeaderItem -> HEADER_VIEW_TYPE
            else -> RESULT_VIEW_TYPE
        }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        val item = data[position]
        // The cast relies on every StickyHeader in data being a HeaderItem, which is the class
        // getItemViewType uses to pick the header holder.
        if (item is StickyHeader) {
            (holder as HeaderItemViewHolder).bind(item as HeaderItem)
        } else {
            (holder as ResultItemViewHolder).bind(item as ResultItem)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val holder: BaseViewHolder
        val inflater = LayoutInflater.from(parent.context)

        if (viewType == HEADER_VIEW_TYPE) {
            inflater.inflate(
                R.layout.view_header_item,
                parent,
                false
            ).let {
                holder = HeaderItemViewHolder(it)
            }
        } else {
            inflater.inflate(R.layout.view_result_item, parent, false).let {
                holder = ResultItemViewHolder(it)
            }
        }

        return holder
    }

    // - BaseViewHolder

    open inner class BaseViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
    }

    // - ResultItemViewHoler

    private inner class ResultItemViewHolder(
        itemView: View
    ) : BaseViewHolder(itemView) {

        // - Properties

        private var dateTimeTextView: TextView? = null
        private var testIdTextView: TextView? = null
        private var scheduledTextView: TextView? = null

        // - Initialziaton

        init {
            dateTimeTextView = itemView.findViewById(R.id.tv_date_time)
            testIdTextView = itemView.findViewById(R.id.tv_test_id)
            scheduledTextView = itemView.findViewById(R.id.tv_scheduled)

            itemView.setOnClickListener {
                // The position is NO_POSITION while the holder is detached or a data change is
                // still pending, so such a click is dropped rather than read from a stale index;
                // data is read at click time, so a replaced list is honored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val item = data[adapterPosition]
                    if (item is ResultItem) {
                        listener?.onResultItemSelected(item)
                    }
                }
            }
        }

        // - Bindings

        fun bind(item: ResultItem) {
            dateTimeTextView?.text = item.dateTime.toInternationalDateFormat()

            // Grouping is off, so a numeric id such as "1234567" shows as 1234567 in the default
            // locale's digits rather than with separators such as 1,234,567.
            NumberFormat.getNumberInstance(Locale.getDefault()).apply {
                isGroupingUsed = false
            }.let {
                // Non-numeric ids are upper-cased, so "ab12" becomes "AB12", and a null id is
                // shown as "---".
                val text = item.testId
                    ?.let { id ->
                        if (id.isNumeric()) {
                            it.format(id.toLong())
                        } else {
                            id.uppercase()
                        }
                    } ?: "---"

                testIdTextView?.text = context?.getString(R.string.test_id, text)
            }
            // INVISIBLE rather than GONE keeps the marker's space, so rows line up whether or not
            // they are scheduled.
            scheduledTextView?.visibility = if (item.isScheduled) View.VISIBLE else View.INVISIBLE
        }
    }

    // - HeaderItemViewHolder

    private inner class HeaderItemViewHolder(
        itemView: View
    ) : BaseViewHolder(itemView) {

        // - Properties

        private val icon: ImageView = itemView.findViewById(R.id.iv_test_icon)
        private val label: TextView = itemView.findViewById(R.id.header_label)

        // - Binding

        fun bind(item: HeaderItem) {
            // Each of the four listed aspects sets both the image and the content description;
            // other aspects leave the icon as it is.
            when (item.type) {
                Aspect.ALL -> {
                    icon.apply {
                        contentDescription = context?.getString(com.calvevik.one.core.R.string.all)
                        setImageResource(R.drawable.ic_calendar)
                    }
                }
                Aspect.WIFI -> {
                    icon.apply {
                        contentDescription = context?.getString(com.calvevik.one.core.R.string.wifi)
                        setImageResource(R.drawable.ic_wifi_network)
                    }
                }
                Aspect.ETHERNET -> {
                    icon.apply {
                        contentDescription = context?.getString(com.calvevik.one.core.R.string.ethernet)
                        setImageResource(R.drawable.ic_ethernet_network)
                    }
                }
                Aspect.MOBILE -> {
                    icon.apply {
                        contentDescription = context?.getString(com.calvevik.one.core.R.string.mobile)
                        setImageResource(R.drawable.ic_mobile_network)
                    }
                }
                else -> {}
            }
            label.text = item.label
        }
    }

    companion object {
        // - View types

        private const val HEADER_VIEW_TYPE = 0
        /**
         * The two values only need to differ: getItemViewType produces them and onCreateViewHolder
         * branches on them.
         */
        private const val RESULT_VIEW_TYPE = 1
    }
}
