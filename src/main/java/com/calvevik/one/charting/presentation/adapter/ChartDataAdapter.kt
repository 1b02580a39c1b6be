/*
 * Shows a list of results as rows with date, test id and one measurement's value and unit, picked
 * by the adapter's ResultType. submitData swaps the contents of the shared mutable list in place
 * and redraws every row. highlightItems only stores which entries to mark, and that takes effect
 * when rows are next bound. A row click is mapped back through its holder's position to the same
 * list and handed to the listener. Holders read context, data and listener straight from the
 * adapter.
 */
package com.calvevik.one.charting.presentation.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.charting.R
import com.calvevik.one.charting.model.ResultType
import com.calvevik.one.core.ext.isNumeric
import com.calvevik.one.core.model.domain.StreamingQuality
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.datetimeutil.toInternationalDateFormat
import java.text.NumberFormat
import java.util.Locale

internal class ChartDataAdapter(private val context: Context?, private val resultType: ResultType?) :
    RecyclerView.Adapter<ChartDataAdapter.BaseViewHolder>() {

    interface Listener {
        fun onResultItemSelected(item: ResultEntity)
    }

    /**
     * Public and nullable: if set to null, the item count is 0, submitData does nothing and clicks
     * are ignored.
     */
    var data: MutableList<ResultEntity>? = mutableListOf()
    var listener: Listener? = null

    private var resultEntriesToHighlight: List<ResultEntity> = ArrayList()

    override fun getItemCount() = data?.size ?: 0

    /**
     * No notify call is made here, so rows already on screen keep their old background until they
     * are bound again, for example after a later submitData.
     */
    fun highlightItems(resultEntriesToHighlight: List<ResultEntity>) {
        this.resultEntriesToHighlight = resultEntriesToHighlight
    }

    fun submitData(update: List<ResultEntity>) {
        data?.clear()
        data?.addAll(update)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // With null data the item is null, so bind is skipped but the background reset below still
        // runs.
        val item = data?.get(position)
        item?.also {
            (holder as ResultViewHolder).bind(resultType, it)
        }
        // While any highlight is set, holders are kept out of the recycle pool. The background
        // color is reset on every bind before any highlight is applied.
        holder.itemView.setBackgroundColor(Color.TRANSPARENT)
        if (resultEntriesToHighlight.isNotEmpty()) {
            holder.setIsRecyclable(false)
            resultEntriesToHighlight.forEach {
                // Matching relies on ResultEntity equality; every entry equal to the item is
                // checked, and one match is enough to color the row.
                if (item == it) {
                    // With a null context no highlight color can be resolved, so the row stays
                    // transparent.
                    context?.let { context ->
                        val color = ContextCompat.getColor(context, R.color.header)
                        holder.itemView.setBackgroundColor(color)
                    }
                }
            }
        } else {
            holder.setIsRecyclable(true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_chart_result_item,
                parent, false)
        return ResultViewHolder(view)
    }

    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Inner so that bind and the click handler can reach the adapter's context, data and listener.
     */
    private inner class ResultViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var dateTimeTextView: TextView
        var testIdTextView: TextView
        var resultValue: TextView
        var resultUnit: TextView

        init {
            dateTimeTextView = itemView.findViewById(R.id.tv_date_time)
            testIdTextView = itemView.findViewById(R.id.tv_test_id)
            resultValue = itemView.findViewById(R.id.tv_result_value)
            resultUnit = itemView.findViewById(R.id.tv_result_unit)
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION while the row is being removed or the data is
                // pending a redraw; clicks then are dropped.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    data?.get(position)?.also {
                        listener?.onResultItemSelected(it)
                    }
                }
            }
        }

        fun bind(resultType: ResultType?, item: ResultEntity) {
            item.also {
                dateTimeTextView.text = it.localDatetime.toInternationalDateFormat()
                // Shown when the result has no serverId.
                var testId = "---"
                if (it.serverId != null) {
                    // Numeric ids are formatted with the default locale and grouping off, so
                    // "12345" stays "12345" and not "12,345"; other ids are uppercased, so "ab12c"
                    // becomes "AB12C".
                    testId = if (it.serverId?.isNumeric() == true) {
                        val formatter = NumberFormat.getNumberInstance(Locale.getDefault())
                        formatter.isGroupingUsed = false
                        formatter.format(it.serverId?.toLong())
                    } else {
                        it.serverId?.uppercase().toString()
                    }
                }
                testIdTextView.text = context?.getString(R.string.test_id, testId)
                // Each type reads its own sub-result and shows its formatted value, called with 3,
                // only when that sub-result reports success; a missing sub-result or success false
                // shows the failed text. JITTER and PACKET_LOSS also read the latency sub-result.
                // A null resultType reaches the else branch and throws during bind.
                val result: String? = when (resultType) {
                    ResultType.DOWNLOAD ->
                        if (it.downloadResultEntity?.success == true) it.downloadResultEntity?.getFormattedThroughput(3)
                        else context?.getString(R.string.failed)
                    ResultType.UPLOAD ->
                        if (it.uploadResultEntity?.success == true) it.uploadResultEntity?.getFormattedThroughput(3)
                        else context?.getString(R.string.failed)
                    ResultType.LATENCY ->
                        if (it.latencyResultEntity?.success == true) it.latencyResultEntity?.getFormattedLatency(3)
                        else context?.getString(R.string.failed)
                    ResultType.JITTER ->
                        if (it.latencyResultEntity?.success == true) it.latencyResultEntity?.getFormattedJitter(3)
                        else context?.getString(R.string.failed)
                    ResultType.PACKET_LOSS ->
                        if (it.latencyResultEntity?.success == true) it.latencyResultEntity?.getFormattedPacketLoss(3)
                        else context?.getString(R.string.failed)
                    // The stored quality is uppercased and looked up with
                    // StreamingQuality.valueOf, which throws IllegalArgumentException for a name
                    // not in that enum; a null quality leaves the value text null.
                    ResultType.STREAMING ->
                        if (it.youTubeResultEntity?.success == true) it.youTubeResultEntity?.streamQuality?.let { quality ->
                            StreamingQuality.valueOf(quality.uppercase()).labelResId.let { labelResId ->
                                context?.getString(labelResId)
                            }
                        } else context?.getString(R.string.failed)
                    ResultType.BROWSING ->
                        if (it.webGetResultEntity?.success == true) it.webGetResultEntity?.getFormattedTimeToPageLoad(3)
                        else context?.getString(R.string.failed)
                    else -> throw Exception("Unknown result type.")
                }
                resultValue.text = result
                // The unit comes from the result type alone, so it is shown even next to the
                // failed text.
                resultUnit.text = resultType!!.unitResId.let { unitResId -> context?.getString(unitResId) }
            }
        }
    }
}
