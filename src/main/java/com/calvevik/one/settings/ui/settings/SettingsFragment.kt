/*
 * Shows the settings screen as a vertical list of navigation entries and sends taps on them to
 * ScreenNavigator. After the view is created, it builds the adapter and asks SettingsViewModel to
 * load. The loading, error and settings streams from the view model's delegator then drive the
 * loading state, the error message and the list contents, each observed on the main thread.
 */
package com.calvevik.one.settings.ui.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.navigation.ScreenNavigator
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutSettingsBinding
import com.calvevik.one.settings.ui.settings.adapter.NavigationAdapter
import com.calvevik.one.settings.ui.settings.domain.model.NavigationUi
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<SettingsViewModel>(), NavigationAdapter.ItemListener {

    private val viewModel: SettingsViewModel by viewModels()
    private val binding: LayoutSettingsBinding by viewBinding(LayoutSettingsBinding::bind)

    private lateinit var navigationAdapter: NavigationAdapter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override val layout: Int get() = R.layout.layout_settings
    override val viewName: AnalyticsScreenName get() = AnalyticsScreenName.SETTINGS

    private fun initAdapter() {
        navigationAdapter = NavigationAdapter(this)
        with(binding.recyclerSettings) {
            layoutManager = LinearLayoutManager(context)
            adapter = navigationAdapter
        }
    }

    override fun onNavigationItemClickListener(item: NavigationUi) {
        // The clicked item carries its own destination and arguments, so this listener needs no
        // per-item logic.
        screenNavigator.pushFragment(item.screenToNavigate, item.args)
    }

    /**
     * Values reach these streams on whatever thread emits them, which for settings follows the io
     * scheduler in SettingsViewModel, so each stream is moved to the main thread before it touches
     * views.
     */
    override fun subscriptions(): Array<Disposable> = arrayOf(
        viewModel.delegator.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleLoading(it) },

        viewModel.delegator.error()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showErrorMessage(it) },

        viewModel.delegator.settings()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                navigationAdapter.submitList(it)
            }
    )

    /**
     * The settings toolbar is shown from onResume and removed on pause, so each return shows it
     * again.
     */
    override fun onPause() {
        super.onPause()
        requireToolbar(false)
    }

    override fun onResume() {
        super.onResume()
        requireToolbar(true, toolbarTitle = R.string.settings)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        // initAdapter must run first: the settings subscription calls submitList on the lateinit
        // adapter, which throws if it is not yet assigned. Each time the view is created, a fresh
        // load starts.
        viewModel.initialiseSettings()
    }
}
