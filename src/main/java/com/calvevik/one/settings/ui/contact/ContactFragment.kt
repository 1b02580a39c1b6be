package com.calvevik.one.settings.ui.contact

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutContactBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactFragment : Hilt_ContactFragment<ContactViewModel>() {
    private val viewModel by viewModels<ContactViewModel>()

    private val binding by viewBinding(LayoutContactBinding::bind)

    /**
     * Read from the fragment arguments. When the key is absent, nothing is loaded and the WebView
     * stays blank.
     */
    private val contactUrl: String?
        get() = arguments?.getString("arg::contact::url")

    override val layout: Int
        get() = R.layout.layout_contact

    override val viewName: AnalyticsScreenName
        get() = AnalyticsScreenName.CONTACT_US

    override fun onStart() {
        requireToolbar(
            requireToolbar = true,
            requireBack = true,
            toolbarTitle = R.string.contact_us_upper,
        )
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Child views are detached before destroy(). After this call the WebView cannot load
        // again. The binding delegate has already let go of this view, so it is bound afresh here;
        // reading binding would keep a stale one for the next view.
        LayoutContactBinding.bind(requireView()).wvContact.run {
            removeAllViews()
            destroy()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        initContact()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initContact() =
        with(binding) {
            wvContact.webChromeClient =
                object : WebChromeClient() {
                    // Progress runs from 0 to 100. For example, 60 keeps loading shown and 100
                    // hides it.
                    override fun onProgressChanged(
                        view: WebView?,
                        newProgress: Int,
                    ) {
                        super.onProgressChanged(view, newProgress)

                        // Loading state stays on until the page reports full progress
                        handleLoading(newProgress != 100)
                    }
                }

            // A plain WebViewClient keeps link navigation inside this WebView.
            wvContact.webViewClient = WebViewClient()
            // Script is enabled, and pages may ask to open windows themselves.
            wvContact.settings.javaScriptEnabled = true
            wvContact.settings.javaScriptCanOpenWindowsAutomatically = true

            contactUrl?.let {
                wvContact.loadUrl(it)
            }
        }
}
