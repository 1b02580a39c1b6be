/*
 * Shows the licences in a vertical list and opens a licence's url outside the app when its row is
 * tapped. onViewCreated builds the adapter first and then asks the view model to load.
 * subscriptions() moves the delegator's loading, error and licence streams onto the main thread
 * and passes them to the loader, error display and adapter. The fragment is the adapter's click
 * listener, so taps come back here.
 */
package com.calvevik.one.settings.ui.licences

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.licences.model.domain.Licence
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutLicencesBinding
import com.calvevik.one.settings.ui.licences.adapter.LicenceAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class LicencesFragment :
    Hilt_LicencesFragment<LicencesViewModel>(),
    LicenceAdapter.ItemListener {

    private val binding by viewBinding(LayoutLicencesBinding::bind)
    private val viewModel: LicencesViewModel by viewModels()
    private lateinit var licenceAdapter: LicenceAdapter

    override val layout: Int get() = R.layout.layout_licences
    override val viewName: AnalyticsScreenName? get() = AnalyticsScreenName.LICENCES

    override fun onStart() {
        requireToolbar(requireToolbar = true, requireBack = true, R.string.licences_title)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // licenceAdapter is lateinit, so it must be created before any licence list reaches
        // submitList, or that access throws.
        initAdapter()
        viewModel.getLicences()
    }

    /**
     * The view model's work runs on the io scheduler, so every stream is switched to the main
     * thread before it touches views.
     */
    override fun subscriptions(): Array<Disposable> = with(viewModel.delegator) {
        arrayOf(
            loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleLoading(it) },
            error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showErrorMessage(it) },
            licences()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { licenceAdapter.submitList(it) }
        )
    }

    private fun initAdapter() {
        licenceAdapter = LicenceAdapter(this)
        binding.recyclerLicences.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = licenceAdapter
        }
    }

    override fun onLicenceItemClickListener(licence: Licence) {
        // The url is parsed as it is, with no check, and handed to whatever app handles
        // ACTION_VIEW for it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(licence.url)))
    }
}
