/*
 * Reports SIM and network operator details and detects 5G and carrier aggregation for one
 * TelephonyManager, behind ITelephonyStatus. Display-info, service-state and cell-info values are
 * read from shared state holders, which the constructor pairs with register objects built on the
 * same TelephonyManager. isNrConnected and isNrNsaConnected refresh cached fields by parsing the
 * text of a ServiceState, then combine them with the display network type.
 * fetchTelephonyInformation gathers everything into one Telephony value, reusing the bandwidth and
 * carrierAggregation cached by an earlier refresh. The companion creates one instance lazily under
 * a lock.
 */
package com.calvevik.android.model.state.impl

import android.annotation.SuppressLint
import android.os.Build
import android.telephony.CellInfo
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi

import com.calvevik.android.extensions.isPrimary
import com.calvevik.android.extensions.isSecondary
import com.calvevik.android.model.metric.environment.Telephony
import com.calvevik.android.model.state.CellularNetworkInfo
import com.calvevik.android.model.state.ICellInfoUpdateRequest
import com.calvevik.android.model.state.ICellNetworkInfo
import com.calvevik.android.model.state.IConnectivityStatus
import com.calvevik.android.model.state.IPermissionProvider
import com.calvevik.android.model.state.ITelephonyStatus
import com.calvevik.android.network.TelephonyDisplayNetworkType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The private constructor forces creation through instance(); the three state holders default to
 * their shared instances, so every TelephonyStatus reads the same display, service-state and cell
 * data.
 */
internal class TelephonyStatus private constructor(
    private val telephonyManager: TelephonyManager,
    private val cellNetworkInfo: ICellNetworkInfo,
    private val permissionProvider: IPermissionProvider,
    private val telephonyDisplayInfoState: ITelephonyDisplayInfoState = ITelephonyDisplayInfoState.instance,
    private val serviceStateInfoState: IServiceStateInfoState = IServiceStateInfoState.instance,
    private val updatedCellInfoState: IUpdatedCellInfoState = IUpdatedCellInfoState.instance,
) : ITelephonyStatus {

    /**
     * Both register instance() calls receive this telephonyManager when the object is built,
     * before any getter reads the matching state holder.
     */
    init {
        ITelephonyDisplayInfoRegister.instance(telephonyManager)
        IServiceStateInfoRegister.instance(telephonyManager)
    }

    override val telephonyDisplayNetworkType: TelephonyDisplayNetworkType?
        get() = telephonyDisplayInfoState.telephonyDisplayNetworkType

    override val serviceState: ServiceState?
        get() = serviceStateInfoState.serviceState

    override val updatedCellInfo: List<CellInfo>?
        get() = updatedCellInfoState.cells

    /**
     * Written only by updateServiceState; stays null until a refresh has parsed a ServiceState
     * string.
     */
    override var bandwidth: String? = null

    /**
     * Written only by updateServiceState; false until the first refresh.
     */
    override var carrierAggregation = false

    override val cellularCountryCode: String?
        get() {
            // networkOperator holds the country code followed by the network code, so "310260"
            // yields "310" here and "260" in cellularNetworkCode; an empty string yields null.
            if (!hasSimCard()) return null
            return telephonyManager.networkOperator.run {
                if (isEmpty()) return null
                substring(0, 3)
            }
        }

    override val cellularNetworkCode: String?
        get() {
            if (!hasSimCard()) return null
            return telephonyManager.networkOperator.run {
                if (isEmpty()) return null
                substring(3)
            }
        }

    override val cellularOperatorName: String?
        get() {
            if (!hasSimCard()) return null
            // Returns the name when it is non-null and otherwise falls through to null.
            telephonyManager.networkOperatorName?.run {
                return this
            }
            return null
        }

    /**
     * Only SIM_STATE_READY counts as present, and any exception from reading the state is reported
     * as no SIM; every operator and code getter returns null when this is false.
     */
    override fun hasSimCard(): Boolean {
        return try {
            telephonyManager.simState == TelephonyManager.SIM_STATE_READY
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Overwritten with the type parsed from the ServiceState text on each refresh.
     */
    override var cachedNetworkType: Int = TelephonyManager.NETWORK_TYPE_UNKNOWN

    override val simCountryCode: String?
        get() {
            if (!hasSimCard()) return null
            return telephonyManager.simOperator.run {
                if (isEmpty()) return null
                substring(0, 3)
            }
        }

    override val simNetworkCode: String?
        get() {
            if (!hasSimCard()) return null
            return telephonyManager.simOperator.run {
                if (isEmpty()) return null
                substring(3)
            }
        }

    override val simOperatorName: String?
        get() {
            if (!hasSimCard()) return null
            telephonyManager.simOperatorName?.run {
                return this
            }
            return null
        }

    /**
     * Runs on the main dispatcher. When the state holder is null, its text is "null", so none of
     * the substring checks below match.
     */
    private suspend fun updateServiceState() {
        withContext(Dispatchers.Main) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val state = serviceState.toString()
                carrierAggregation = isUsingCarrierAggregation(state)

                @Suppress("DEPRECATION")
                cachedNetworkType = state.networkType()
                bandwidth = bandwidth(state)
                serviceStateNrConnected = isNrAvailable(state)
            } else {
                // The listener removes itself on its first callback, so only one ServiceState is
                // parsed per call. The callback can run after this function has returned, so
                // callers may still see the previous values.
                telephonyManager.listen(object : PhoneStateListener() {
                    @Suppress("DEPRECATION")
                    override fun onServiceStateChanged(state2: ServiceState) {
                        telephonyManager.listen(this, LISTEN_NONE)
                        // A parse failure stops the remaining assignments, leaving the fields
                        // partly updated.
                        try {
                            val state = state2.toString()
                            carrierAggregation = isUsingCarrierAggregation(state)
                            cachedNetworkType = state.networkType()
                            bandwidth = bandwidth(state)
                            serviceStateNrConnected = isNrAvailable(state)
                        } catch (_: IllegalStateException) {
                        } catch (_: IllegalArgumentException) {
                        }
                    }
                }, PhoneStateListener.LISTEN_SERVICE_STATE)
            }
        }
    }

    /**
     * The lookbehind returns only the digits, commas and spaces after "mCellBandwidths=[":
     * "mCellBandwidths=[20000, 10000]" gives "20000, 10000", an empty list gives "", and a missing
     * field gives null.
     */
    @Suppress("SpellCheckingInspection")
    fun bandwidth(state: String): String? {
        return try {
            "(?<=mCellBandwidths=\\[)[0-9, ]*".toRegex().find(state)?.value
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Any one marker is enough. networkTypeIsNr is whatever the last display-type update set, and
     * the isNrAvailable flag only counts when the cell list also shows NR.
     */
    fun isNrAvailable(state: String): Boolean {
        return networkTypeIsNr || state.contains("nrState=CONNECTED")
                || state.contains("nsaState=5")
                || (
                state.contains("EnDc=true") && state.contains(
                    "5G Allocated=true"
                )
                ) || (
                Regex("isNrAvailable ?= ?true").containsMatchIn(
                    state
                ) && allCellInfo().isNr()
                )
    }

    /**
     * && binds tighter than ||, so "AdvanceMode1" counts only together with an LTE cell identity.
     * The other two markers count on their own.
     */
    fun isUsingCarrierAggregation(state: String): Boolean = Regex(
        "sUsingCarrierAggregation ?= ?true"
    ).containsMatchIn(state)
            || state.contains(
        "accessNetworkTechnology=LTE-CA"
    ) || state.contains("AdvanceMode1")
            && state.contains("cellIdentity=CellIdentityLte")

    /**
     * Returns an empty list without location permission. On Q and later, the cells from the update
     * holder are preferred, with a fallback to the manager's list.
     */
    @SuppressLint("MissingPermission")
    private fun allCellInfo(): List<CellInfo> =
        if (!permissionProvider.isLocationPermissionGranted) {
            emptyList()
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                @Suppress("DEPRECATION")
                telephonyManager.allCellInfo.orEmpty()
            } else {
                updatedCellInfo
                    ?: telephonyManager.allCellInfo
                    ?: emptyList()
            }
        }

    /**
     * Read by isNrAvailable, so its value from the previous update feeds the next service-state
     * parse.
     */
    var networkTypeIsNr: Boolean = false
    private var serviceStateNrConnected = false
    private var displayInfoNrNsaConnected = false

    /**
     * A null display type counts as not NR.
     */
    private fun updateTelephonyDisplayNetworkType() {
        networkTypeIsNr = telephonyDisplayNetworkType
            ?.let { it.networkTypeIsNr() } ?: false
    }

    /**
     * With no SIM, both flags are cleared instead of refreshed. Otherwise the service state is
     * parsed before the display type is updated, so isNrAvailable sees the earlier
     * networkTypeIsNr.
     */
    override suspend fun isNrConnected(buildVersion: Int): Boolean {
        if (!hasSimCard()) {
            serviceStateNrConnected = false
            networkTypeIsNr = false
        } else {
            updateServiceState()
            updateTelephonyDisplayNetworkType()
        }
        return serviceStateNrConnected || networkTypeIsNr
    }

    /**
     * Same flow as isNrConnected, but the display check accepts only the NR_NSA override and
     * leaves networkTypeIsNr untouched.
     */
    override suspend fun isNrNsaConnected(buildVersion: Int): Boolean {
        if (!hasSimCard()) {
            serviceStateNrConnected = false
            displayInfoNrNsaConnected = false
        } else {
            updateServiceState()
            displayInfoNrNsaConnected = telephonyDisplayNetworkType?.let {
                it.networkTypeIsNrNSA()
            } ?: false
        }
        return serviceStateNrConnected || displayInfoNrNsaConnected

    }

    /**
     * bandwidth and carrierAggregation are not refreshed here; they hold whatever the last
     * isNrConnected or isNrNsaConnected call parsed.
     */
    override suspend fun fetchTelephonyInformation(
        connectivityStatus: IConnectivityStatus,
        nrConnected: Boolean
    ): Telephony {
        // Force network info update
        if (permissionProvider.isLocationPermissionGranted) {
            // Constructed only when location permission is granted, since allCellInfo returns
            // nothing without it anyway.
            ICellInfoUpdateRequest(telephonyManager)
        }
        // Collect all Telephony values at once
        return Telephony(
            connectionType = connectivityStatus.getConnectionType(),
            cellularTechnology = if (nrConnected) "5g" else connectivityStatus.getCellularTechnology(
                this
            ),
            simCountryCode = simCountryCode,
            simNetworkCode = simNetworkCode,
            simOperatorName = simOperatorName,
            cellularCountryCode = cellularCountryCode,
            cellularNetworkCode = cellularNetworkCode,
            cellularOperatorName = cellularOperatorName,
            cellularNetworkInfo = cellNetworkInfo.getInfo(nrConnected, carrierAggregation),
            bandwidth = bandwidth,
            cellularStrengthInfo = cellNetworkInfo.getStrengthInfo(nrConnected),
            telephonyDisplayNetworkType = telephonyDisplayNetworkType,
            nrCellConnected = allCellInfo().isNr(),
            cells = cellNetworkInfo.getAllCellsInfo(allCellInfo())
        )
    }

    /**
     * Always false below Q. Otherwise it is true for an LTE primary with an NR secondary, or for
     * an NR primary.
     */
    internal fun List<CellInfo>.isNr(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isNrNsa() || isNrPrimary()
        } else {
            false
        }
    }

    // Non Stand Alone Fifth Generation (NSA 5G)
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun List<CellInfo>.isNrNsa(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // NSA means an LTE anchor cell is primary while an NR cell is attached as secondary,
            // so both must appear in the list.
            val hasPrimaryNormalCellInfo = any { it is CellInfoLte && it.isPrimary() }
            val hasSecondaryCellInfoNr = any { it is CellInfoNr && it.isSecondary() }
            hasPrimaryNormalCellInfo && hasSecondaryCellInfoNr
        } else {
            false
        }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun List<CellInfo>.isNrPrimary(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            any { it is CellInfoNr && it.isPrimary() }
        } else {
            false
        }


    /**
     * Matching ignores case: networkType "5G" or an override such as
     * "OVERRIDE_NETWORK_TYPE_NR_NSA" both return true.
     */
    internal fun TelephonyDisplayNetworkType.networkTypeIsNr(): Boolean =
        networkType.equals("5g", true) || overrideNetworkType?.contains("NR_NSA", true) ?: false
    internal fun TelephonyDisplayNetworkType.networkTypeIsNrNSA(): Boolean =
        overrideNetworkType?.contains("NR_NSA", true) ?: false

    companion object {
        @Volatile
        var telephonyStatus: TelephonyStatus? = null

        fun instance(
            telephonyManager: TelephonyManager,
            cellNetworkInfo: ICellNetworkInfo,
            permissionProvider: IPermissionProvider
        ): ITelephonyStatus {
            // Double-checked locking. @Volatile makes the published instance visible across
            // threads, and calls after the first ignore their arguments and return the first
            // instance.
            return telephonyStatus ?: synchronized(this) {
                telephonyStatus ?: TelephonyStatus(
                    telephonyManager,
                    cellNetworkInfo,
                    permissionProvider
                ).also { telephonyStatus = it }
            }
        }
    }
}
