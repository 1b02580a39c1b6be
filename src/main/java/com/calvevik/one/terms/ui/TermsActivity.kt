/*
 * Shows the terms text on a screen whose toolbar navigates back. onCreate sets the lazily inflated
 * binding as content, configures the toolbar and then copies the view model's terms into the text
 * view.
 */
package com.calvevik.one.terms.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.terms.R
import com.calvevik.one.terms.databinding.ActivityTermsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsActivity : Hilt_TermsActivity() {

    /**
     * The binding is inflated on first access, and the same instance is returned by
     * activityViewBinding.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTermsBinding.inflate(layoutInflater)
    }

    private val viewModel: TermsActivityViewModel
            by viewModels()

    /**
     * Initiate the toolbar
     */
    private fun initToolbar() {
        binding.topAppBar.apply {
            // Tapping the navigation icon behaves like a back press.
            setNavigationOnClickListener { onBackPressed() }
            setNavigationIcon(R.drawable.ic_arrow_back)
            title = getString(R.string.terms)
        }
    }

    override fun activityViewBinding(): ViewBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initToolbar()

        // The text is set only once, in onCreate.
        binding.txtTerms.text = viewModel.terms
    }
}
