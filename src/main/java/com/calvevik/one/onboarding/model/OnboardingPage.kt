/*
 * Nine onboarding pages, each tied to one string resource for its text; their ordinal order
 * follows the declaration order, PAGE_1 to PAGE_9.
 */
package com.calvevik.one.onboarding.model

import androidx.annotation.StringRes

import com.calvevik.one.onboarding.R

enum class OnboardingPage(@StringRes val textResId: Int) {
    PAGE_1(R.string.onboarding_page_1),
    PAGE_2(R.string.onboarding_page_2),
    PAGE_3(R.string.onboarding_page_3),
    PAGE_4(R.string.onboarding_page_4),
    PAGE_5(R.string.onboarding_page_5),
    PAGE_6(R.string.onboarding_page_6),
    PAGE_7(R.string.onboarding_page_7),
    PAGE_8(R.string.onboarding_page_8),
    PAGE_9(R.string.onboarding_page_9)
}
