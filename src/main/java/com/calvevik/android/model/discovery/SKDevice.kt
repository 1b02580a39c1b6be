/*
 * Models a discovered device, where only id is required and every other field may be null. The
 * companion factories build it from three sources: IP discovery device data tagged with its IP
 * version, a bare unit id, or full unit details. listFromIpDiscovery keeps only triggerable
 * entries of a discovery response and converts each one through fromDeviceData. Devices built from
 * unit data or a unit id carry a null ipVersion.
 */
package com.calvevik.android.model.discovery

import com.calvevik.android.model.discovery.ip.model.DeviceDataResponse
import com.calvevik.android.model.discovery.ip.model.DeviceDiscovery
import com.calvevik.android.model.discovery.ip.model.IPVersion
import com.calvevik.android.model.discovery.ip.model.PanelDataResponse
import com.calvevik.android.model.isp.model.ISPDataResponse
import com.calvevik.android.model.units.model.UnitDataResponse

/**
 * The constructor is internal, so outside the module instances come only from the companion
 * factories. Callers must pass ipVersion explicitly even though it may be null; the other optional
 * fields default to null.
 */
data class SKDevice internal constructor(
    val ipVersion: IPVersion?,
    val id: Int,
    val frontName: Int? = null,
    val mac: String? = null,
    val user: Int? = null,
    val serialNumber: String? = null,
    val routerMode: String? = null,
    val location: Int? = null,
    val lmapConfig: Int? = null,
    val cpeSubscription: String? = null,
    val isCpe: Boolean? = null,
    val excludeFromMetrics: Boolean? = null,
    val alias: String? = null,
    val cpeSubscriptionExpiration: String? = null,
    val isTTCompatible: Boolean? = null,
    val base: String? = null,
    val ispPackage: String? = null,
    val isp: ISPDataResponse? = null,
    val panel: PanelDataResponse? = null,
    val packageVersion: String? = null,
){
    companion object {
        /**
         * Sets only id, base, panel, ispPackage and ipVersion, so the unit fields such as mac and
         * serialNumber stay null. isp is never null here: an ISPDataResponse is always built
         * around the ISP name string, even when that name is missing.
         */
        internal fun fromDeviceData(version: IPVersion, deviceData: DeviceDataResponse): SKDevice {
            return SKDevice(
                ipVersion = version,
                id = deviceData.id,
                isp = ISPDataResponse(name = deviceData.isp),
                base = deviceData.base,
                panel = deviceData.panel?.panelData,
                ispPackage = deviceData.ispPackage,
            )
        }
        /**
         * Builds a device with only its id known. Every other field stays null.
         */
        internal fun fromUnitId(unitId: Int): SKDevice{
            return SKDevice(
                id = unitId,
                ipVersion = null,
            )
        }
        internal fun fromUnitData(unitDetails: UnitDataResponse): SKDevice{
            // cpeSubscription goes through toString() only when present, so a missing panel
            // gives null. ipVersion stays null for devices built from
            // unit data.
            return SKDevice(
                id = unitDetails.id,
                frontName = unitDetails.frontName,
                mac = unitDetails.mac,
                user = unitDetails.user,
                serialNumber = unitDetails.serialNumber,
                routerMode = unitDetails.routerMode,
                location = unitDetails.location,
                lmapConfig = unitDetails.lmapConfig,
                cpeSubscription = unitDetails.panelResponse?.panelData?.cpeSubscription?.toString(),
                isCpe = unitDetails.isCpe,
                excludeFromMetrics = unitDetails.excludeFromMetrics,
                alias = unitDetails.alias,
                cpeSubscriptionExpiration = unitDetails.cpeSubscriptionExpiration,
                isTTCompatible = unitDetails.isTtCompatible,
                base = unitDetails.base,
                ispPackage = unitDetails.packageResponse?.data?.name,
                isp = unitDetails.ispResponse?.data,
                panel = unitDetails.panelResponse?.panelData,
                packageVersion = unitDetails.packageVersion,
                ipVersion = null
            )
        }
        /**
         * A null data list yields an empty list. Entries whose isTriggerable is false are dropped,
         * so three entries with two triggerable give two devices.
         */
        internal fun listFromIpDiscovery(deviceDiscovery: DeviceDiscovery): List<SKDevice>{
            // Read once so every mapped device gets the discovery's single IP version.
            val version = deviceDiscovery.version
            return deviceDiscovery.response.data?.filter {
                it.isTriggerable
            }?.map {
                fromDeviceData(version, deviceData = it)
            }?: emptyList()
        }
    }
}
