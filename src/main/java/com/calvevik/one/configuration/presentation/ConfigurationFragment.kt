/*
 * Shows the current connection type, the ISP and optional test toggles, and starts a test sequence
 * from them. The view model publishes connection type, ISP, feature toggle status and remote
 * configuration as LiveData. The observers here bind those values to the header, details and
 * toggles views. Toggle changes come back through updateSchedule, which saves the selection in the
 * ExecutorConfigurationStore and enables or disables the start button. A start click passes the
 * current values to the host's ConfigurationFragmentListener and logs an analytics event.
 */
package com.calvevik.one.configuration.presentation

import android.animation.LayoutTransition
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.android.model.interactor.impl.IspInteractor
import com.calvevik.android.model.state.INetworkState
import com.calvevik.android.network.client.ApiClient
import com.calvevik.one.configuration.R
import com.calvevik.one.configuration.factory.ConfigurationViewModelFactory
import com.calvevik.one.configuration.presentation.view.TestTogglesView
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.base.IFeature
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.clickWithDebounce
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.live.NetworkStatus
import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.core.model.state.ConnectionType.Companion.toConnectionType
import com.calvevik.one.core.model.state.ExecutorConfigurationStore
import com.calvevik.one.core.network.technologyDescription
import com.calvevik.one.core.view.DetailsView
import com.calvevik.one.core.view.HeaderView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class ConfigurationFragment : BaseFragment<ConfigurationViewModel>(),
    IFeature,
    HeaderView.Listener,
    TestTogglesView.Listener {

    companion object {
        /**
         * Always sets an empty Bundle, so arguments is non-null even though initialiseArguments
         * reads nothing from it.
         */
        fun create(): ConfigurationFragment {
            return ConfigurationFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Created in initialiseViewModel. The toggle status observer reads it and updateSchedule
     * writes to it, so both rely on it being initialised first.
     */
    private lateinit var executorConfigurationStore: ExecutorConfigurationStore

    private var container: ConstraintLayout? = null

    private var headerView: HeaderView? = null
    private var detailsView: DetailsView? = null
    private var testTogglesView: TestTogglesView? = null

    private var startButton: TextView? = null

    private lateinit var listener: ConfigurationFragmentListener

    private val layoutId: Int = R.layout.fragment_configuration

    /**
     * Copied from the application in initialiseViewModel and later passed to technologyDescription
     * when the mobile label is built.
     */
    var doNotShowNRNSA: Boolean = false

    /**
     * Taken from the application SDK and used both on resume and for the SSID and cellular lookups
     * in refreshYourInternetLocationServiceField.
     */
    internal lateinit var networkState: INetworkState

    override val layout: Int get() {
        return layoutId
    }

    override fun initialiseArguments() {
    }

    override fun initialiseListeners() {
        headerView?.listener = this
        testTogglesView?.listener = this
        startButton?.clickWithDebounce {
            // Passes whatever the LiveData values hold at click time, which may be null. Only the
            // second element of the remote configuration pair is forwarded.
            listener.initialiseTestSequence(model.connectionType.value, model.isp.value, model.remoteConfiguration.value?.second)
            AnalyticsManager.startTest(
                    connectionType = model.connectionType.value,
                    isp = model.isp.value
            )
        }
    }

    override fun initialiseObservers() {
        model.connectionType.observe(viewLifecycleOwner, Observer {
            refreshYourInternetLocationServiceField(it)
        })
        model.isp.observe(viewLifecycleOwner, Observer {
            // Treats null, an empty string and the literal text "null" alike, showing the empty
            // value placeholder instead.
            if (it.isNullOrEmpty() || it == "null") {
                detailsView?.bind(getString(R.string.empty_value))
            } else {
                detailsView?.bind(it)
            }
        })
        // With the toggles feature on, start is enabled only when the stored configuration holds
        // at least one entry; a size of 0 disables it. With the feature off, start is always
        // enabled.
        model.featureTestTogglesStatus.observe(viewLifecycleOwner, Observer {
            testTogglesView?.visibility = if (it == true) View.VISIBLE else View.GONE
            if (it == true) {
                startButtonToggle(executorConfigurationStore.configuration.size >= 1)
            } else {
                startButtonToggle(true)
            }
        })
        model.remoteConfiguration.observe(viewLifecycleOwner, Observer {
            // Forwards both halves of the pair, either of which may be null.
            testTogglesView?.bindConfiguration(it?.first, it?.second)
        })
        // Runs after every observer above is registered, so the configuration it produces reaches
        // the views.
        model.initialiseConfiguration()
    }

    override fun disposeObservers() {
    }

    override fun initialiseViewModel() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val application = requireContext().applicationContext as BaseApplication
        doNotShowNRNSA = application.doNotShowNRNSA
        // The store must exist before the factory below, which receives its configuration as it
        // stands at this moment.
        executorConfigurationStore = ExecutorConfigurationStore(requireContext())
        networkState = application.sdk.networkState
        model = ViewModelProvider(
            this,
            ConfigurationViewModelFactory(
                remoteConfig,
                executorConfigurationStore.configuration,
                NetworkStatus(requireContext().applicationContext),
                IspInteractor(ApiClient()),
                Gson()
            )
        ).get(ConfigurationViewModel::class.java)
    }

    override fun initialiseViews() {
        // Disables only the appearing and disappearing animations; the change animations on the
        // container stay active.
        val layoutTransition = LayoutTransition()
        layoutTransition.disableTransitionType(LayoutTransition.APPEARING)
        layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING)
        container = root?.findViewById(R.id.container)
        headerView = root?.findViewById(R.id.header_view)
        detailsView = root?.findViewById(R.id.details_view)
        startButton = root?.findViewById(R.id.tv_start_tests)
        testTogglesView = root?.findViewById(R.id.test_toggles_view)
        container?.layoutTransition = layoutTransition
    }

    interface ConfigurationFragmentListener {
        fun initialiseTestSequence(connectionType: ConnectionType?, ispName: String?, remoteScheduleConfiguration: RemoteScheduleConfiguration?)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is assigned only when the host context implements the interface.
        if (context is ConfigurationFragmentListener) listener = context
    }

    override fun onResume() {
        super.onResume()
        // Restarts network monitoring and refreshes the header straight away from the live network
        // state, without waiting for the connectionType LiveData to emit.
        model.initialiseNetworkMonitor()
        refreshYourInternetLocationServiceField(networkState.getNetWorkConnectionType().toConnectionType())
    }

    /**
     * Only OPEN and CLOSED change the details view; any other state is ignored.
     */
    override fun onStateChanged(state: HeaderView.State) {
        when (state) {
            HeaderView.State.OPEN -> {
                detailsView?.visibility = View.VISIBLE
            }
            HeaderView.State.CLOSED -> {
                detailsView?.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * A null configuration does nothing. Otherwise it is saved, start is enabled when it has at
     * least one entry, and the selection is reported to analytics.
     */
    override fun updateSchedule(configuration: ExecutorConfiguration?) {
        configuration?.apply {
            executorConfigurationStore.putConfiguration(this)
            startButtonToggle(configuration.size >= 1)
            AnalyticsManager.testSelectionEvent(configuration)
        }
    }

    /**
     * Enabled, clickable and focusable move together, and the background switches between the
     * company and background colours to match.
     */
    private fun startButtonToggle(isEnabled: Boolean) {
        startButton?.let {
            it.isEnabled = isEnabled
            it.isClickable = isEnabled
            it.isFocusable = isEnabled
            it.setBackgroundColor(ContextCompat.getColor(it.context, if (isEnabled) R.color.company else R.color.background))
        }
    }

    private fun refreshYourInternetLocationServiceField(connectionType: ConnectionType) {
        // Builds the label on the IO dispatcher because it queries the network state for the SSID
        // and network description.
        launch(Dispatchers.IO) {
            // Stays empty for any connection type not matched below, so the header then gets an
            // empty label.
            var connectionTypeString: String? = ""

            when (connectionType) {
                ConnectionType.ETHERNET -> {
                    connectionTypeString = getString(ConnectionType.ETHERNET.labelResId)
                }
                ConnectionType.WIFI -> {
                    connectionTypeString = networkState.getSsid()
                    // The SSID is hidden without location permission, so hint at granting it
                    if (connectionTypeString == "<unknown ssid>") {
                        connectionTypeString = getString(R.string.location_permission_hint)
                    }
                }
                ConnectionType.MOBILE -> {
                    val networkDescription = networkState.fetchNetworkDescription()
                    connectionTypeString = technologyDescription(doNotShowNRNSA, networkDescription.cellularTechnology, networkDescription.subTypeName)
                    // Upper-cases using the device's default locale.
                    connectionTypeString = connectionTypeString.toUpperCase(Locale.getDefault())
                }
                ConnectionType.NONE -> {
                    connectionTypeString = getString(R.string.not_connected)
                }
                else -> {
                }
            }

            // Switches back to the main dispatcher because the header view must be updated on the
            // UI thread.
            withContext(Dispatchers.Main) {
                headerView?.bind(connectionType, connectionTypeString.toString())
            }
        }
    }
}
