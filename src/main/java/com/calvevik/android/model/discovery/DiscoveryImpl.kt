/*
 * Runs device discovery local-first and fetches unit details, turning each outcome into a result
 * object for the caller's callback. The IP discovery repository is queried on the io scheduler
 * only when the local discovery yields null or nothing. Both network subscriptions share one
 * CompositeDisposable that the class never disposes itself.
 */
package com.calvevik.android.model.discovery

import com.calvevik.android.model.discovery.ip.IpDiscoveryRepository
import com.calvevik.android.model.discovery.local.LocalDiscovery
import com.calvevik.android.model.units.UnitInclusions
import com.calvevik.android.model.units.UnitsRepository

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class DiscoveryImpl(
    private val ipDiscoveryRepo: IpDiscoveryRepository,
    private val localDiscovery: LocalDiscovery,
    private val unitsRepository: UnitsRepository
): Discovery {

    /**
     * Disposing any one subscription clears this set, which also disposes every other request
     * still pending in it.
     */
    private val disposables = CompositeDisposable()

    override fun discoverDevices(onResult: (DiscoveryResult) -> Unit) {
        localDiscovery.run {
            // Fall back to IP discovery when nothing was found locally
            if (it.isNullOrEmpty()) {
                performIpDiscovery(onResult)
            } else {
                // Local hits carry only unit ids, parsed with toInt, so containsDeviceDetails is
                // false. For example, ["42"] yields one device built from unit id 42.
                onResult(
                    DiscoveryResult(
                        containsDeviceDetails = false,
                        devices = it.map { s -> SKDevice.fromUnitId(s.toInt()) }
                    )
                )
            }
        }
    }

    private fun performIpDiscovery(onResult: (DiscoveryResult) -> Unit) {
        val disposable = ipDiscoveryRepo
            .getDeviceDiscovery()
            .subscribeOn(Schedulers.io())
            .doOnDispose { disposables.clear() }
            .subscribe(
                {
                    // IP discovery returns full device data, hence containsDeviceDetails is true.
                    onResult(
                        DiscoveryResult(
                            containsDeviceDetails = true,
                            devices = SKDevice.listFromIpDiscovery(it)
                        )
                    )
                },
                {
                    // On error, devices stays null and containsDeviceDetails stays false.
                    onResult(DiscoveryResult(error = DiscoveryException(it)))
                },
            )
        disposables.add(disposable)
    }

    override fun getDeviceDetails(unitId: String, onResult: (DeviceDetailsResult) -> Unit) {
        val disposable = unitsRepository
            .getUnitDetails(unitId, setOf(UnitInclusions.ISP, UnitInclusions.PACKAGE, UnitInclusions.PANEL))
            .doOnDispose { disposables.clear() }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // A success without unitData is still reported as an error. The response
                    // message, if present, becomes the cause; otherwise the cause is null.
                    it.unitData
                        ?.let { unitData ->
                            onResult(DeviceDetailsResult(device = SKDevice.fromUnitData(unitData)))
                        }
                        ?: run {
                            onResult(
                                DeviceDetailsResult(
                                    error = DeviceDetailsException(
                                        it.message?.let { message -> Exception(message) }
                                    )
                                )
                            )
                        }
                },
                {
                    // Repository failures are wrapped, so callers only ever receive
                    // DeviceDetailsException.
                    onResult(DeviceDetailsResult(error = DeviceDetailsException(it)))
                },
            )
        disposables.add(disposable)
    }
}
