package com.calvevik.one.settings.ui.privacyPolicy

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutPrivacyPolicyBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyPolicyFragment : Hilt_PrivacyPolicyFragment<PrivacyPolicyViewModel>() {

    private val viewModel: PrivacyPolicyViewModel by viewModels()
    private val binding: LayoutPrivacyPolicyBinding by viewBinding(LayoutPrivacyPolicyBinding::bind)

    /**
     * The page is loaded once per created view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initPrivacyPolicy()
    }

    override val layout: Int get() {
        return R.layout.layout_privacy_policy
    }

    override val viewName: AnalyticsScreenName? get() {
        return AnalyticsScreenName.PRIVACY_POLICY
    }

    /**
     * The toolbar is set up each time the fragment becomes visible, before the base class starts.
     */
    override fun onStart() {
        requireToolbar(requireToolbar = true, requireBack = true, toolbarTitle = R.string.privacy_policy)
        super.onStart()
    }

    override fun onDestroyView() {
        // Child views are removed before destroy() is called, so they are released along with the
        // WebView when the fragment's view is destroyed. The binding delegate has already let go of
        // this view, so it is bound afresh; reading binding would keep a stale one for the next view.
        LayoutPrivacyPolicyBinding.bind(requireView()).wvPrivacyPolicy.run {
            removeAllViews()
            destroy()
        }

        super.onDestroyView()
    }

    private fun initPrivacyPolicy() {
        binding.wvPrivacyPolicy.loadUrl(viewModel.fetchPrivacyPolicyUrl())
    }

}
