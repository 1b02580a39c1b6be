/*
 * Shows the version-information screen as a vertical list of config rows. Once the view is
 * created, it builds the adapter and asks the view model to load the data. The loading, error and
 * row-list streams from the view model's delegator are observed on the main thread. They drive the
 * progress indicator, the error message and the adapter contents. The view model also serves as
 * the adapter's item listener.
 */
package com.calvevik.one.settings.ui.versionInformation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutVersionInformationBinding
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@AndroidEntryPoint
class VersionInformationFragment :
    Hilt_VersionInformationFragment<VersionInformationViewModel>() {

    private val viewModel by viewModels<VersionInformationViewModel>()
    private val binding by viewBinding(LayoutVersionInformationBinding::bind)
    override val layout = R.layout.layout_version_information
    private lateinit var configAdapter: ConfigAdapter
    override val viewName: AnalyticsScreenName
        get() = AnalyticsScreenName.VERSION_INFORMATION

    override fun onStart() {
        requireToolbar(
            requireToolbar = true,
            requireBack = true,
            toolbarTitle = R.string.version_information
        )
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is set up before loading is requested because the row-list subscription
        // writes into the lateinit configAdapter, which throws if read before it is assigned.
        initAdapter()
        viewModel.initialiseVersionInformation()
    }

    private fun initAdapter() {
        // The view model receives row clicks, and its listener ignores them.
        configAdapter = ConfigAdapter(viewModel)
        binding.recyclerVersionInformation.run {
            layoutManager = LinearLayoutManager(context)
            adapter = configAdapter
        }
    }

    /**
     * Each emitted list replaces the adapter's current list through submitList rather than being
     * appended.
     */
    override fun subscriptions(): Array<Disposable> = arrayOf(
        viewModel.delegator.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleLoading(it) },

        viewModel.delegator.error()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showErrorMessage(it) },

        viewModel.delegator.versionInformation()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { configAdapter.submitList(it) },
    )


}
