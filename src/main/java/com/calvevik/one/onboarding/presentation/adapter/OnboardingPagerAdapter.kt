/*
 * Supplies a ViewPager with one OnboardingPageView per page, showing the text of the
 * OnboardingPage entry at the same index. Each page view is added to the pager container when
 * created and removed when destroyed, and it also serves as its own page key.
 */
package com.calvevik.one.onboarding.presentation.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.calvevik.one.onboarding.R
import com.calvevik.one.onboarding.model.OnboardingPage
import com.calvevik.one.onboarding.presentation.view.OnboardingPageView

class OnboardingPagerAdapter(private val context: Context) : PagerAdapter() {
    override fun getCount(): Int = context.resources?.getInteger(R.integer.onboarding_page_count) ?: 0

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // The position indexes the enum directly, so the integer resource used by getCount must
        // not exceed the number of OnboardingPage entries.
        val onboardingPage = OnboardingPage.values()[position]
        val view = OnboardingPageView(context)
        view.bind(context.getString(onboardingPage.textResId))
        collection.addView(view)
        return view
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
}
