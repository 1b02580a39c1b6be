/*
 * Reads the connection type from the connection manager once and turns it into an event for the
 * activity. VPN or Wi-Fi becomes a request to switch to mobile data. Every other type becomes a
 * mobile-data-connected event. Errors from the manager are logged and still reach the subscriber.
 */
package com.calvevik.one.presentation.main2.activity.domain

import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager
import com.calvevik.one.core.util.connectionManager.manager.model.ConnectionType
import com.calvevik.one.presentation.main2.activity.domain.model.BaseConnectionEvent
import com.calvevik.one.presentation.main2.activity.domain.model.MobileDataConnectedEvent
import com.calvevik.one.presentation.main2.activity.domain.model.SwitchToMobileDataEvent

import timber.log.Timber

import io.reactivex.Single

class GetConnectionTypeUseCase(
    private val connectionManager: ConnectionManager,
) {
    operator fun invoke(): Single<BaseConnectionEvent> {
        return connectionManager.connectionType
            .flatMap { type ->
                when (type) {
                    // A VPN connection is handled the same as Wi-Fi, so either one asks the user
                    // to move to mobile data.
                    ConnectionType.TYPE_VPN, ConnectionType.TYPE_WIFI -> {
                        Single.just(SwitchToMobileDataEvent())
                    }
                    else -> {
                        // Any ConnectionType value not listed above counts as mobile data
                        // connected.
                        Single.just(MobileDataConnectedEvent())
                    }
                }
            }
            .doOnError { Timber.e(it) }
    }

}
