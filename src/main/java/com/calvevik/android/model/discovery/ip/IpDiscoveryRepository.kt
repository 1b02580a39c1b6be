/*
 * Contract for getting a DeviceDiscovery as a Single, either over a chosen IP version or through
 * the general entry point.
 */
package com.calvevik.android.model.discovery.ip

import com.calvevik.android.model.discovery.ip.model.DeviceDiscovery
import io.reactivex.rxjava3.core.Single

interface IpDiscoveryRepository {

    fun getDeviceDiscoveryV4(
    ): Single<DeviceDiscovery>

    fun getDeviceDiscoveryV6(
    ): Single<DeviceDiscovery>

    fun getDeviceDiscovery(
    ): Single<DeviceDiscovery>
}
