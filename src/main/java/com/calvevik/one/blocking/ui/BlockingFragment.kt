/*
 * Shows a blocking screen whose title, body and button text come from the view model's delegator
 * streams. Once the view is created, navigation and the toolbar are turned off and the view model
 * is asked to load the details. The results arrive through the three streams returned by
 * subscriptions: loading state, errors and details. Each stream is observed on the main thread.
 * The action button either opens the supplied URL or, when there is none, calls completeModule.
 */
package com.calvevik.one.blocking.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.calvevik.one.blocking.R
import com.calvevik.one.blocking.databinding.LayoutBlockingBinding
import com.calvevik.one.blocking.ui.domain.model.BlockingUi
import com.calvevik.one.core.ext.openUrl
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Displays the blocking details to the user
 */
@AndroidEntryPoint
class BlockingFragment : Hilt_BlockingFragment<BlockingViewModel>() {

    override val layout: Int get() = R.layout.layout_blocking
    override val viewName: AnalyticsScreenName get() = AnalyticsScreenName.BLOCKING

    /**
     * The fragment and the view model share the delegator: getDetails pushes results into it, and
     * subscriptions reads them back out.
     */
    private val viewModel by viewModels<BlockingViewModel>()
    private val binding by viewBinding(LayoutBlockingBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireNavigation(false)
        requireToolbar(false)
        // This runs on every view creation, so a recreated view requests the details again.
        viewModel.getDetails()
    }

    /**
     * Each stream is moved to the main thread before its handler runs, because all three handlers
     * touch views.
     */
    override fun subscriptions(): Array<Disposable?> {
        val delegator = viewModel.delegator
        return arrayOf(
            delegator.loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleLoading),
            delegator.error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showErrorMessage),
            delegator.blockingDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::initView)
        )
    }

    /**
     * This runs for every details emission, so a later emission overwrites the texts and replaces
     * the click listener.
     */
    private fun initView(uiDetails: BlockingUi) {
        binding.txtTitle.text = uiDetails.title
        binding.txtBody.text = uiDetails.body
        binding.btnAction.text = uiDetails.buttonText

        binding.btnAction.setOnClickListener {
            // The url is read from the captured uiDetails when the button is clicked. A null url
            // means there is no link, so the button ends the module instead.
            if (uiDetails.url != null) {
                context?.openUrl(uiDetails.url)
            } else {
                completeModule()
            }
        }
    }
}
