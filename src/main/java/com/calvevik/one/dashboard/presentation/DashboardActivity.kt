/*
 * Hosts a dashboard screen with five metric charts and a login panel, and keeps the panel's
 * visibility in step with the tokens held in the injected local store. On a fresh start it adds
 * the login fragment and one chart fragment per metric, then hands the stored access token,
 * refresh token and expiry to the view model. The view model answers through three observed
 * streams. New refresh data overwrites the stored access token, a login-required flag clears the
 * tokens or hides the panel, and the unit list fills the data-source header and panel. Selector
 * callbacks post the chosen period or unit to the view model and open or close their panels.
 */
package com.calvevik.one.dashboard.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.calvevik.android.model.state.ILocalStore
import com.calvevik.one.authorization.presentation.AuthorizationFragment
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.base.IFeature
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.ext.setMargins
import com.calvevik.one.core.model.domain.Unit
import com.calvevik.one.core.model.dto.authorization.RefreshTokenData
import com.calvevik.one.core.model.dto.dashboard.ChartResultPeriod
import com.calvevik.one.core.model.dto.dashboard.HistoricalResultMetric
import com.calvevik.one.dashboard.R
import com.calvevik.one.dashboard.databinding.ActivityDashboardBinding
import com.calvevik.one.dashboard.presentation.fragment.ChartFragment
import com.calvevik.one.dashboard.presentation.view.DataPeriodSelectorPanelView
import com.calvevik.one.dashboard.presentation.view.DataPeriodSelectorView
import com.calvevik.one.dashboard.presentation.view.DataSourceSelectorPanelView
import com.calvevik.one.dashboard.presentation.view.DataSourceSelectorView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DashboardActivity : Hilt_DashboardActivity(), IFeature, AuthorizationFragment.Listener, DataSourceSelectorView.Listener, DataSourceSelectorPanelView.Listener, DataPeriodSelectorView.Listener, DataPeriodSelectorPanelView.Listener
{
    private var toolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null
    private var toolbarProgressBar: ProgressBar? = null

    @Inject lateinit var store: ILocalStore
    val model: DashboardViewModel by viewModels()

    // Built on first use. NONE skips locking, so the binding must only be touched from the main
    // thread.
    private val binding: ActivityDashboardBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDashboardBinding.inflate(layoutInflater)
    }

    override fun activityViewBinding(): ViewBinding {
        return binding
    }

    // The activity is the lifecycle owner here, so each observer only gets values while the
    // activity is active.
    override fun initialiseObservers() {
        model.refreshTokenData.observe(this, refreshTokenDataObserver())
        model.loginRequired.observe(this, loginRequiredObserver())
        model.units.observe(this, unitObserver())
    }

    override fun initialiseViewModel() {
    }

    override fun initialiseViews(savedInstanceState: Bundle?) {
        AnalyticsManager.screenEvent(this, SCREEN_NAME)

        toolbar = findViewById(R.id.tb_toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)
        toolbarProgressBar = findViewById(R.id.toolbar_progress_bar)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        toolbar?.run {
            title = getString(R.string.dashboard_title)
            setNavigationIcon(R.drawable.ic_arrow_back)
            overflowIcon = ContextCompat.getDrawable(this@DashboardActivity, R.drawable.ic_overflow)
            setNavigationOnClickListener { onBackPressed() }
            correctFont(fontPath = "fonts/Roboto-Medium.ttf")
        }

        toolbarTitle?.run {
            text = getString(R.string.dashboard_title)
            setMargins(0, 0, 52, 0)
        }

        toolbarProgressBar?.visibility = GONE

        // After recreation the fragment manager restores these fragments itself, so adding them
        // again would stack duplicates in each container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, AuthorizationFragment.create(), "AuthorizationFragment")
                .add(R.id.download_fragment_container, ChartFragment.create(HistoricalResultMetric.DOWNLOAD_SPEED))
                .add(R.id.upload_fragment_container, ChartFragment.create(HistoricalResultMetric.UPLOAD_SPEED))
                .add(R.id.latency_fragment_container, ChartFragment.create(HistoricalResultMetric.LATENCY))
                .add(R.id.packet_loss_fragment_container, ChartFragment.create(HistoricalResultMetric.PACKET_LOSS))
                .add(R.id.web_get_fragment_container, ChartFragment.create(HistoricalResultMetric.WEB_BROWSING))
                .commit()
        }

        // The tokens are read from the store at this moment, so either can be null when nobody has
        // logged in yet.
        launch {
            model.initialiseWithCredentials(store.accessToken(), store.refreshToken(), store.refreshTokenExpiry())
        }
    }

    // Runs after a login succeeds. It reloads the model with the access token now in the store and
    // hides the panel only if both tokens exist. It then rebuilds the menu so the logout item
    // matches the new state.
    override fun onAuthenticated() {
        launch {
            model.initialise(store.accessToken())
            toggleLoginFragment(isVisible = !isLoggedIn())
            invalidateOptionsMenu()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.dashboard, menu)
        // The logout item is shown only when both tokens are present. After a login or logout it
        // changes only when the menu is rebuilt or the item is hidden directly.
        menu?.findItem(R.id.logout)?.isVisible = isLoggedIn()
        return super.onCreateOptionsMenu(menu)
    }

    // postValue hands the value to observers on a later main-thread pass. If two periods are
    // posted before that pass, only the last one reaches them.
    override fun onDataPeriodChanged(period: ChartResultPeriod) {
        binding.dataPeriodSelector.bind(period)
        model.selectedPeriod.postValue(period)
    }

    override fun onDataPeriodHeaderStateChanged(state: DataPeriodSelectorView.State) {
        when (state) {
            DataPeriodSelectorView.State.OPEN -> binding.dataPeriodSelectorPanel.visibility = VISIBLE
            DataPeriodSelectorView.State.CLOSED -> binding.dataPeriodSelectorPanel.visibility = GONE
        }
    }

    override fun onDataSourceChanged(unit: Unit) {
        model.selectedUnit.postValue(unit)
    }

    override fun onDataSourceHeaderStateChanged(state: DataSourceSelectorView.State) {
        when (state) {
            DataSourceSelectorView.State.OPEN -> binding.dataSourceSelectorPanel.visibility = VISIBLE
            DataSourceSelectorView.State.CLOSED -> binding.dataSourceSelectorPanel.visibility = GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Once the tokens are cleared, isLoggedIn is false, so the login panel always
            // reappears. The item is hidden directly instead of rebuilding the menu.
            R.id.logout -> {
                clearTokens()
                toggleLoginFragment(isVisible = !isLoggedIn())
                item.isVisible = false
            }
            else -> tag
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResetPasswordClicked() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://dashboard.example/request-password")))
    }

    private fun clearTokens() {
        store.putAccessToken(null)
        store.putRefreshToken(null)
        store.putRefreshTokenExpiry(0)
    }

    // Counts as logged in when both tokens are non-null. The stored expiry is not checked here.
    private fun isLoggedIn() = store.accessToken() != null && store.refreshToken() != null

    // Only an explicit true wipes the tokens and shows the panel. A false or null flag hides it
    // and leaves the stored tokens as they are.
    private fun loginRequiredObserver() = Observer<Boolean> { isRequired ->
        if (isRequired == true) {
            clearTokens()
            toggleLoginFragment(isVisible = true)
        } else {
            toggleLoginFragment(isVisible = false)
        }
    }

    // Only the access token is replaced; the refresh token and expiry stay put. Null data stores a
    // null access token, which makes isLoggedIn false.
    private fun refreshTokenDataObserver() = Observer<RefreshTokenData> { data ->
        store.putAccessToken(data?.accessToken)
    }

    private fun toggleLoginFragment(isVisible: Boolean) {
        binding.fragmentContainer.visibility = if (isVisible) VISIBLE else GONE
    }

    // A null or empty list leaves the header and panel showing whatever they had before. For units
    // with ids 7 and 9, the header text is built from "7" and the panel receives both units.
    private fun unitObserver() = Observer<List<Unit>> { units ->
        if (units.isNullOrEmpty()) return@Observer
        val unitId = units.firstOrNull()?.unitId.toString()
        binding.dataSourceSelector.bind(getString(R.string.white_box_id, unitId))
        binding.dataSourceSelectorPanel.bindUnits(units)
    }

    companion object {
        /**
         * Sent to analytics each time initialiseViews runs.
         */
        private const val SCREEN_NAME = "screen-dashboard"
    }
}
