/*
 * Pages through onboarding content in a ViewPager with a dot indicator and skip/next controls, and
 * hands the end of the flow to its host. The host becomes the listener in onAttach. Next advances
 * one page at a time until the last page, then reports completion. Skip reports at once. Under
 * OnboardingActivity, the fragment's own fake toolbar is hidden in favour of the activity's real
 * one.
 */
package com.calvevik.one.onboarding.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.onboarding.R
import com.calvevik.one.onboarding.databinding.FragmentOnboardingBinding
import com.calvevik.one.onboarding.factory.OnboardingViewModelFactory
import com.calvevik.one.onboarding.presentation.adapter.OnboardingPagerAdapter
import com.calvevik.one.onboarding.presentation.transformer.ZoomOutPageTransformer
import java.util.Locale

class OnboardingFragment(): BaseFragment<OnboardingViewModel>() {

    override val layout = R.layout.fragment_onboarding
    private val binding by viewBinding(FragmentOnboardingBinding::bind)

    private lateinit var listener: OnboardingFragmentListener
    private lateinit var adapter: OnboardingPagerAdapter

    companion object {
        @JvmStatic
        fun create(): OnboardingFragment {
            val args = Bundle()
            val fragment = OnboardingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initialiseListeners() {

        binding.tvSkip.setOnClickListener {
            listener.onSkipClicked()
        }

        binding.tvNext.setOnClickListener {
            val currentPosition = binding.contentPager.currentItem

            // Example: with four pages, positions 0 to 2 move right and position 3 calls
            // onNextClicked.
            if (currentPosition != adapter.count - 1) {
                // Advances through the pager's arrow-key handling rather than by setting
                // currentItem directly.
                binding.contentPager.arrowScroll(View.FOCUS_RIGHT)
            } else {
                listener.onNextClicked()
            }
        }
    }

    override fun initialiseViewModel() {
        model = (
            ViewModelProvider(this, OnboardingViewModelFactory()).get(OnboardingViewModel::class.java)
        )
    }

    override fun initialiseViews() {
        // Needs requireContext, so this must run while the fragment is attached.
        adapter = OnboardingPagerAdapter(requireContext())

        binding.apply {
            contentPager.adapter = adapter
            // false keeps the pages in normal drawing order while the transformer animates them.
            contentPager.setPageTransformer(false, ZoomOutPageTransformer())
            dotsIndicator.setViewPager(contentPager)

            // Dots are shown for left-to-right locales and made INVISIBLE for right-to-left ones,
            // which keeps their space in the layout. Any other value leaves visibility unchanged.
            when (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())) {
                ViewCompat.LAYOUT_DIRECTION_LTR -> binding.dotsIndicator.visibility = View.VISIBLE
                ViewCompat.LAYOUT_DIRECTION_RTL -> binding.dotsIndicator.visibility = View.INVISIBLE
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Other hosts keep the fake toolbar, since they don't supply one.
        if (activity is OnboardingActivity) {
            binding.fakeToolbar.visibility = View.GONE
            binding.fakeToolbarShadow.visibility = View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The only branch sets the listener when the host implements the interface. The host must
        // implement it, or skip and next clicks would read an uninitialised lateinit and throw.
        when (context) {
            is OnboardingFragmentListener -> listener = context
        }
    }

    /**
     * Implemented by hosting activities to learn when onboarding ends by skip or by finishing the
     * pages.
     */
    interface OnboardingFragmentListener {
        fun onNextClicked()
        fun onSkipClicked()
    }
}
