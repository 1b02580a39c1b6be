/*
 * Supplies a three-page pager with one ResultsAspectFragment per aspect, in the order ALL, WIFI,
 * MOBILE, and takes each page title from that aspect's titleResId. getItem and getPageTitle use
 * the same position mapping and both fall back to ALL outside 0 to 2, so the two must change
 * together. Only the current page is resumed; the others stay at most started.
 */
package com.calvevik.one.results.presentation.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.calvevik.one.core.model.domain.Aspect
import com.calvevik.one.results.presentation.fragment.ResultsAspectFragment

class ResultsAspectAdapter(
    private val context: Context,
    manager: FragmentManager
) : FragmentPagerAdapter(
    manager,
    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    // - Methods

    override fun getCount(): Int = 3

    override fun getItem(position: Int): Fragment =
        when (position) {
            0 -> ResultsAspectFragment.create(Aspect.ALL)
            1 -> ResultsAspectFragment.create(Aspect.WIFI)
            2 -> ResultsAspectFragment.create(Aspect.MOBILE)
            else -> ResultsAspectFragment.create(Aspect.ALL)
        }

    override fun getPageTitle(position: Int): CharSequence? {
        val resId = when (position) {
            0 -> Aspect.ALL.titleResId
            1 -> Aspect.WIFI.titleResId
            2 -> Aspect.MOBILE.titleResId
            else -> Aspect.ALL.titleResId
        }

        return context.resources.getString(resId)
    }
}
