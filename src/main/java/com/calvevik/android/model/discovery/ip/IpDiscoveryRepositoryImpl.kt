/*
 * Turns raw discovery responses into DeviceDiscovery values tagged with the IP version that
 * answered. The general call tries IPv6 first. An unsuccessful or empty IPv6 reply, or any IPv6
 * error, falls through to IPv4. The version that succeeds is saved to the local store.
 */
package com.calvevik.android.model.discovery.ip

import com.calvevik.android.model.discovery.ip.model.DeviceDiscovery
import com.calvevik.android.model.discovery.ip.model.FailedToDiscoverDeviceException
import com.calvevik.android.model.discovery.ip.model.IPVersion
import com.calvevik.android.model.localStore.LocalStore
import timber.log.Timber
import io.reactivex.rxjava3.core.Single

class IpDiscoveryRepositoryImpl(
    private val discoveryRequester: IpDiscoveryRequester,
    private val localStore: LocalStore
): IpDiscoveryRepository {

    override fun getDeviceDiscovery(): Single<DeviceDiscovery> {
        return getDeviceDiscoveryV6()
            .doOnSuccess {
                // Stores "v4" or "v6", which toDeviceType can later turn back into an IPVersion.
                localStore.set("device_type", it.version.value)
            }
    }
    override fun getDeviceDiscoveryV4(): Single<DeviceDiscovery> {
        return discoveryRequester.getDeviceDiscoveryV4()
            .flatMap {
                // Both checks must pass, because body() is read again below with !!, which relies on
                // this null check.
                if (it.isSuccessful && it.body() != null) {
                    Single.just(
                        DeviceDiscovery(
                            version = IPVersion.V4,
                            response = it.body()!!
                        )
                    )
                } else {
                    // A failed HTTP status and a missing body both become this one exception, and
                    // the status code is not carried along.
                    Single.error(FailedToDiscoverDeviceException())
                }
            }
            .doOnError { Timber.e(it) }
    }

    // Falls back to IPv4 discovery when IPv6 discovery fails or returns no body
    override fun getDeviceDiscoveryV6(): Single<DeviceDiscovery> {
        return discoveryRequester.getDeviceDiscoveryV6()
            .flatMap {
                if (it.isSuccessful && it.body() != null) {
                    Single.just(
                        DeviceDiscovery(
                            version = IPVersion.V6,
                            response = it.body()!!
                        )
                    )
                } else {
                    // A bad status or empty body from IPv6 is not raised as an error here; the
                    // IPv4 request runs in its place.
                    getDeviceDiscoveryV4()
                }
            }
            .onErrorResumeNext { getDeviceDiscoveryV4() }
            .doOnError { Timber.e(it) }
    }

}
