package com.calvevik.android.model.discovery.ip

import com.calvevik.android.model.discovery.ip.model.DeviceDiscovery
import com.calvevik.android.model.discovery.ip.model.FailedToDiscoverDeviceException
import com.calvevik.android.model.discovery.ip.model.IPVersion
import com.calvevik.android.model.localStore.LocalStore
import im.a_2
import io.reactivex.rxjava3.core.Single

class IpDiscoveryRepositoryImpl(
    private val discoveryRequester: IpDiscoveryRequester,
    private val localStore: LocalStore
): IpDiscoveryRepository {

    override fun getDeviceDiscovery(): Single<DeviceDiscovery> {
        return getDeviceDiscoveryV6()
            .d {
                // Persists "v4" or "v6", and toDeviceType turns that stored string back into an
                // IPVersion.
                localStore.set("device_type", it.version.value)
            }
    }
    override fun getDeviceDiscoveryV4(): Single<DeviceDiscovery> {
        return discoveryRequester.getDeviceDiscoveryV4()
            .i {
                // Both checks must pass, because a() is read again below with !!, which relies on
                // this null check.
                if (it.f() && it.a() != null) {
                    Single.j(
                        DeviceDiscovery(
                            version = IPVersion.V4,
                            response = it.a()!!
                        )
                    )
                } else {
                    // There is no further fallback here, unlike the V6 path.
                    Single.g(FailedToDiscoverDeviceException())
                }
            }
            .f { a_2.c(it) }
    }

    // Falls back to IPv4 discovery when IPv6 discovery fails or returns no body
    override fun getDeviceDiscoveryV6(): Single<DeviceDiscovery> {
        return discoveryRequester.getDeviceDiscoveryV6()
            .i {
                if (it.f() && it.a() != null) {
                    Single.j(
                        DeviceDiscovery(
                            version = IPVersion.V6,
                            response = it.a()!!
                        )
                    )
                } else {
                    // A V6 result that fails the check is retried over V4, so the combined call
                    // can report IPVersion.V4.
                    getDeviceDiscoveryV4()
                }
            }
            .l { getDeviceDiscoveryV4() }
            .f { a_2.c(it) }
    }

}
