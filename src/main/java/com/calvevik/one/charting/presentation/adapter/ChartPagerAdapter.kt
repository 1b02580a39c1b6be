/*
 * Builds one chart page per ResultType, leaving out types whose test the schedule disables, and
 * keeps the page fragments in a list whose indices match items. STREAMING gets a pie chart and
 * every other type a bar chart. getItem hands out these prebuilt fragments, while instantiateItem
 * stores whatever fragment the manager actually returns. That keeps onPeriodChanged aimed at the
 * fragments on screen.
 */
package com.calvevik.one.charting.presentation.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.calvevik.one.charting.model.ResultType
import com.calvevik.one.charting.presentation.fragment.BarChartFragment
import com.calvevik.one.charting.presentation.fragment.BaseChartFragment
import com.calvevik.one.charting.presentation.fragment.PieChartFragment
import com.calvevik.one.core.model.domain.Period
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration

internal class ChartPagerAdapter(
    private val context: Context,
    manager: FragmentManager,
    configuration: RemoteScheduleConfiguration?,
) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var fragments: MutableList<BaseChartFragment> = ArrayList()
    /**
     * Order follows ResultType.values() minus the removed types, and it fixes the page positions
     * used by the icon, title and fragment lookups.
     */
    private var items: List<ResultType>

    init {
        // Only result types whose test is explicitly disabled in the schedule are left out
        items = ResultType.values().toMutableList().apply {
            // A null configuration, schedule or sub-configuration keeps the type; only an explicit
            // false removes it.
            if (configuration?.schedule?.downloadConfiguration?.enabled == false) {
                remove(ResultType.DOWNLOAD)
            }

            if (configuration?.schedule?.uploadConfiguration?.enabled == false) {
                remove(ResultType.UPLOAD)
            }

            // One latency configuration controls three pages.
            if (configuration?.schedule?.latencyConfiguration?.enabled == false) {
                remove(ResultType.LATENCY)
                remove(ResultType.JITTER)
                remove(ResultType.PACKET_LOSS)
            }

            if (configuration?.schedule?.webGetConfiguration?.enabled == false) {
                remove(ResultType.BROWSING)
            }

            if (configuration?.schedule?.youTubeConfiguration?.enabled == false) {
                remove(ResultType.STREAMING)
            }
        }.toList()

        buildFragments()
    }

    private fun buildFragments() {
        items.forEachIndexed { index, resultType ->
            if (resultType == ResultType.STREAMING) {
                // Adding at the same index as items keeps fragments[i] paired with items[i].
                fragments.add(index, PieChartFragment.create(resultType))
            } else {
                fragments.add(index, BarChartFragment.create(resultType))
            }
        }
    }

    override fun getCount() = items.size

    fun getIcon(position: Int): Drawable? = items[position].iconResId.let {
        ContextCompat.getDrawable(context, it)
    }

    override fun getPageTitle(position: Int): CharSequence = items[position].titleResId.let {
        context.resources.getString(it)
    }

    /**
     * Every page gets the period, including ones not yet attached, because the stored instances
     * are the ones getItem will hand out.
     */
    fun onPeriodChanged(period: Period) {
        (0 until count).forEach {
            getItem(it).period = period
        }
    }

    /**
     * Returns the stored instance for the page. FragmentPagerAdapter calls this only for pages it has
     * not yet added to the manager.
     */
    override fun getItem(position: Int): BaseChartFragment {
        return fragments[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The manager may return a fragment it already holds, such as one restored from saved
        // state, instead of the prebuilt one; storing it sends later period changes to the
        // fragment that is actually shown.
        val fragment = super.instantiateItem(container, position) as BaseChartFragment
        fragments[position] = fragment
        return fragment
    }
}
