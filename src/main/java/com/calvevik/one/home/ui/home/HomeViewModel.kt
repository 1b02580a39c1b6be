/*
 * Holds the home screen's logic. It tracks a stored count of permission requests, runs the
 * permission check use case and resets contact-seen flags in the test state stores. Results are
 * not returned; they go out through the delegator's relays, so the screen must subscribe there
 * before calling these methods. Each subscription is added to the inherited disposables.
 */
package com.calvevik.one.home.ui.home

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.model.state.PermissionStatus
import com.calvevik.one.core.model.state.challenge.ChallengeTestStateStore
import com.calvevik.one.core.model.state.permission.PermissionStateStore
import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore
import com.calvevik.one.core.navigation.model.Module
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.home.ui.home.domain.GetPermissionCheckUseCase
import com.calvevik.one.home.ui.home.domain.model.PermissionStatusEvent
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class HomeViewModel(
    val delegator: HomeDelegator,
    private val speedTestStateStore: SpeedTestStateStore,
    private val challengeTestStateStore: ChallengeTestStateStore,
    private val permissionStateStore: PermissionStateStore,
    private val getPermissionsCheck: GetPermissionCheckUseCase,
    private val schedulers: SchedulersProvider,
) : BaseViewModel() {
    companion object {
        const val learnMoreUrl = "https://www.fcc.gov/BroadbandData/consumers#speed-test"
    }

    fun canRequestPermissions() {
        // There is no observeOn, so the relay emits on the io scheduler and observers must switch
        // threads themselves before touching views.
        permissionStateStore.getPermissionRequestCount()
            .subscribeOn(schedulers.io())
            .subscribe({ requestCount ->
                // The permission may only be requested while fewer than two requests have been made
                delegator.canRequestPermissionUpdated().accept(requestCount < 2)
            }, { e ->
                Timber.e(e)
            })
            .addTo(disposables)
    }

    fun incrementPermissionRequestCount() {
        // Writes back the stored count plus one, e.g. 1 becomes 2, after which
        // canRequestPermissions reports false.
        permissionStateStore.getPermissionRequestCount()
            .subscribeOn(schedulers.io())
            .subscribe({ requestCount ->
                permissionStateStore.putPermissionRequestCount(requestCount + 1)
            }, { e ->
                Timber.e(e)
            })
            .addTo(disposables)
    }

    fun initiatePermissionCheck(
        locationPermissionStatus: PermissionStatus?,
        initiatedModule: Module,
    ) {
        getPermissionsCheck(locationPermissionStatus, initiatedModule)
            .subscribeOn(schedulers.io())
            .applyProgressLoader(delegator)
            .subscribe({ event ->
                delegator.permissionStatusUpdated().accept(event)
            }, {
                // On any error, observers still get an event for the initiated module, built with
                // true and a null third value, instead of no event at all.
                delegator.permissionStatusUpdated().accept(PermissionStatusEvent(true, initiatedModule, null))
            })
            .addTo(disposables)
    }

    fun resetHasSeenChallengeContactState() {
        challengeTestStateStore.putHasSeenContact(false)
    }

    fun resetHasSeenSpeedContactState() {
        speedTestStateStore.putHasSeenContact(false)
    }

    /**
     * Only the speed-test store is changed; the challenge store keeps its state.
     */
    fun resetSkippedContactState() {
        speedTestStateStore.putHasSkippedContact(false)
    }
}
