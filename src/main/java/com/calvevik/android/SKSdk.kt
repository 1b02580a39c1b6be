/*
 * SKSdk builds the device, network and result-cache objects for one panel and starts background
 * work as soon as it is constructed. Property initializers first build the cellular-status object
 * graph. The init block then registers the device if installation is not yet complete, creates the
 * cache manager, pokes the radio and flushes cached results, each network task on a GlobalScope IO
 * coroutine, so the constructor returns before any of them finish. As the cache manager's
 * listener, the instance forwards each flushed result to the constructing context when that
 * context implements Listener.
 */
package com.calvevik.android

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

import com.calvevik.android.model.SKSchemaVersion
import com.calvevik.android.model.cache.IResultCacheManager
import com.calvevik.android.model.cache.IResultCacheStorage
import com.calvevik.android.model.cache.impl.ResultCacheManager
import com.calvevik.android.model.cache.impl.ResultCacheStorage
import com.calvevik.android.model.dto.Result
import com.calvevik.android.model.dto.request.RegisterDeviceRequest
import com.calvevik.android.model.interactor.impl.RegisterDeviceInteractor
import com.calvevik.android.model.interactor.impl.SubmitMetricsInteractor
import com.calvevik.android.model.metric.TestResults
import com.calvevik.android.model.state.ICellNetworkInfo
import com.calvevik.android.model.state.IConnectivityStatus
import com.calvevik.android.model.state.IDeviceState
import com.calvevik.android.model.state.IInternalNetworkState
import com.calvevik.android.model.state.ILocalStore
import com.calvevik.android.model.state.INetworkState
import com.calvevik.android.model.state.IPermissionProvider
import com.calvevik.android.model.state.ITelephonyStatus
import com.calvevik.android.model.state.impl.DeviceState
import com.calvevik.android.model.state.impl.ICellTowerIdentifier
import com.calvevik.android.model.state.impl.ICellularNetworkStrength
import com.calvevik.android.model.state.impl.ICurrentCellStatus
import com.calvevik.android.model.state.impl.LocalStore
import com.calvevik.android.model.state.impl.NetworkState
import com.calvevik.android.network.IRadioTrigger
import com.calvevik.android.network.client.MetricApiClient

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SKSdk @JvmOverloads constructor(
    context: Context,
    val panelId: Int,
    val anonymise: Boolean = false,
    val source: String? = null,
    val store: ILocalStore = LocalStore(context),
    val deviceState: IDeviceState = DeviceState(context),
    val appName: String? = null,
    connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager,
    telephonyManager: TelephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
) : IResultCacheManager.Listener {

    companion object {
        const val CACHE_FILE_NAME = "sk-result-cache-file.ser"
        private val tag = SKSdk::class.java.simpleName
    }

    /**
     * Only this property holds the application context; the initializers below still see the
     * constructor parameter of the same name.
     */
    val context: Context = context.applicationContext
    /**
     * Matched against SKSchemaVersion values whenever flushCache runs, so a change only affects
     * later flushes.
     */
    var version = 1
    private val connectivityStatus = IConnectivityStatus.newInstance(connectivityManager)
    internal val internalNetworkState: IInternalNetworkState =
        run {
            val permissionProvider = IPermissionProvider.newInstance(context)
            val currentCellStatus =
                ICurrentCellStatus.newInstance(telephonyManager, permissionProvider)
            val cellNetworkInfo =
                ICellNetworkInfo.newInstance(currentCellStatus = currentCellStatus)
            val telephonyStatus =
                ITelephonyStatus.newInstance(
                    telephonyManager = telephonyManager,
                    cellNetworkInfo = cellNetworkInfo,
                    permissionProvider = permissionProvider
                )
            val cellularNetworkStrength =
                ICellularNetworkStrength.newInstance(currentCellStatus = currentCellStatus)
            val cellTowerIdentifier =
                ICellTowerIdentifier.newInstance(currentCellStatus = currentCellStatus)
            NetworkState(
                context = context,
                connectivityStatus = connectivityStatus,
                telephonyStatus = telephonyStatus,
                cellNetworkInfo = cellNetworkInfo,
                cellularNetworkStrength = cellularNetworkStrength,
                cellTowerIdentify = cellTowerIdentifier,
                currentCellStatus = currentCellStatus
            )
        }
    /**
     * Returns the same object as internalNetworkState, typed as the public interface.
     */
    val networkState: INetworkState
        get() = internalNetworkState
    internal val cacheStorage: IResultCacheStorage = ResultCacheStorage(context)
    internal val cacheManager: ResultCacheManager
    internal val metricsInteractor = SubmitMetricsInteractor(MetricApiClient())
    /**
     * Casts the original constructor argument, not the application context, so an Activity or
     * Service implementing Listener receives callbacks; otherwise this stays null.
     */
    private var listener: Listener? = (context as? Listener)
    internal val radioTrigger = IRadioTrigger.newInstance(connectivityStatus = connectivityStatus)

    init {
        // Registration is asynchronous, so init carries on before it completes.
        if (!store.installationComplete()) {
            manageFirstLaunch()
        }

        // Must be assigned before flushCache, whose coroutine reads it.
        cacheManager = ResultCacheManager(this)

        pokeRadio()

        flushCache()
    }

    private fun manageFirstLaunch() {
        val interactor = RegisterDeviceInteractor(MetricApiClient())

        // Generated before the request but stored only when registration returns an agent ID.
        val uniqueID = UUID.randomUUID().toString()
        GlobalScope.launch(Dispatchers.IO) {
            val result =
                interactor.registerDevice(
                    RegisterDeviceRequest(
                        panelId,
                        deviceState.operatingSystemVersion,
                        if (deviceState.carrierCode.isNullOrEmpty()) "-1" else deviceState.carrierCode,
                        if (deviceState.carrierName.isNullOrEmpty()) "-1" else deviceState.carrierName,
                        deviceState.deviceManufacturer,
                        deviceState.deviceModel,
                        uniqueID
                    )
                )
            // Error and Exception results change nothing, so the installation flag stays false and
            // registration runs again the next time an SDK is constructed.
            when (result) {
                is Result.Success -> {
                    val agentId =
                        result.body?.agentID
                    // The installation flag is set only together with both identifiers, so a
                    // success without an agent ID also leads to another attempt on the next
                    // construction.
                    if (!agentId.isNullOrEmpty()) {
                        store.putUniqueIdentifier(uniqueID)
                        store.putAgentIdentifier(agentId)
                        store.putInstallationComplete(true)
                    }
                }
                is Result.Error -> {
                }

                is Result.Exception -> {
                }
            }
        }
    }

    private fun pokeRadio() {
        GlobalScope.launch(Dispatchers.IO) {
            radioTrigger.poke(big = true)
        }
    }

    /**
     * Submits any and all results remaining in the cache.
     */
    fun flushCache() {
        // With version 1 this picks the first SKSchemaVersion whose value is 1; a version with no
        // matching entry yields null, which is still passed on.
        val schemaVersion = SKSchemaVersion.values().firstOrNull { it.value == version }
        // Passes the SDK itself, so each submitted result comes back through onCacheItemFlushed.
        GlobalScope.launch(Dispatchers.IO) { cacheManager.submitRemaining(this@SKSdk, schemaVersion) }
    }

    /**
     * Callback for each cached result that has been flushed.
     */
    interface Listener {
        fun onCacheItemFlushed(testResults: TestResults)
    }

    override fun onCacheItemFlushed(testResults: TestResults) {
        // Does nothing when the constructing context was not a Listener.
        listener?.onCacheItemFlushed(testResults = testResults)
    }
}
