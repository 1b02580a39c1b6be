package com.calvevik.one.settings.ui.about

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutAboutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment<AboutViewModel>() {
    private val viewModel by viewModels<AboutViewModel>()

    private val binding by viewBinding(LayoutAboutBinding::bind)

    override val layout: Int
        get() = R.layout.layout_about

    override val viewName: AnalyticsScreenName
        get() = AnalyticsScreenName.ABOUT

    override fun onStart() {
        requireToolbar(
            requireToolbar = true,
            requireBack = true,
            toolbarTitle = R.string.about,
        )
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Child views are detached before destroy(). After this call the WebView cannot load
        // again. The binding delegate has already let go of this view, so it is bound afresh here;
        // reading binding would keep a stale one for the next view.
        LayoutAboutBinding.bind(requireView()).wvAbout.run {
            removeAllViews()
            destroy()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        initAbout()
    }

    private fun initAbout() =
        with(binding) {
            // No WebViewClient is set here, so link taps follow WebView's default handling rather
            // than staying in this view.
            wvAbout.loadUrl(viewModel.fetchAboutUrl())
        }
}
