/*
 * Inflates the onboarding page layout into this LinearLayout as a child, and bind sets the page's
 * single text view; OnboardingPagerAdapter creates one of these per page.
 */
package com.calvevik.one.onboarding.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calvevik.one.onboarding.databinding.ViewOnboardingPageBinding

class OnboardingPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val binding: ViewOnboardingPageBinding = ViewOnboardingPageBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun bind(text: String) {
        binding.tvPage.text = text
    }
}
