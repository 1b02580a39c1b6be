/*
 * Loads the onboarding gate to pick the first root screen, navigates to modules, stores onboarding
 * changes and reacts to connectivity broadcasts by checking the connection type. Each use case
 * runs on the io scheduler, and its result is pushed into a delegator relay that the activity
 * observes. A failure falls back to the home screen, reports an error string or is only logged.
 * Every subscription is added to disposables; the broadcast one is also kept on its own so it can
 * be cancelled separately.
 */
package com.calvevik.one.presentation.main2.activity

import android.content.Context
import android.net.ConnectivityManager

import com.calvevik.one.R
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.ext.observeBroadcasts
import com.calvevik.one.core.model.state.onboarding.OnboardingGate
import com.calvevik.one.core.navigation.model.Module
import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.home.ui.home.HomeFragment
import com.calvevik.one.presentation.main2.activity.domain.GetConnectionTypeUseCase
import com.calvevik.one.presentation.main2.activity.domain.GetOnboardingGateUseCase
import com.calvevik.one.presentation.main2.activity.domain.SetOnboardingGateUseCase
import com.calvevik.one.presentation.main2.activity.domain.model.MobileDataConnectedEvent
import com.calvevik.one.presentation.main2.activity.domain.model.ShowScreenEvent
import com.calvevik.one.presentation.main2.activity.domain.model.SwitchToMobileDataEvent

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

import timber.log.Timber

class MainActivity2ViewModel(
    val delegator: MainActivity2Delegator,
    private val getOnboardingGate: GetOnboardingGateUseCase,
    private val setOnboardingGate: SetOnboardingGateUseCase,
    private val getConnectionType: GetConnectionTypeUseCase,
    private val getModuleNavigationUseCase: GetModuleNavigationUseCase,
    private val schedulers: SchedulersProvider,
    private val connectionManager: ConnectionManager
) : BaseViewModel() {

    /**
     * Only stored and returned here; nothing else in this class reads it.
     */
    private var bottomNavLocked = false
    /**
     * Null until the first registration; afterwards holds the latest broadcast subscription.
     */
    private var connectionChangedDisposable: Disposable? = null

    /**
     * Builds a new HomeFragment on each call, so no fragment instance is shared between events.
     */
    private fun defaultScreen() = ShowScreenEvent(HomeFragment(), animate = false)

    fun cancelConnectionChangedBroadcast() {
        // A null disposable gives null, which is not equal to false, so the call is skipped both
        // before registration and after disposal.
        if (connectionChangedDisposable?.isDisposed == false) {
            connectionChangedDisposable?.dispose()
        }
    }

    fun checkConnectionType() {
        getConnectionType()
            .subscribeOn(schedulers.io())
            .subscribe(
                {
                    // A result of any other type is ignored.
                    when (it) {
                        is SwitchToMobileDataEvent -> delegator.switchToMobileDataUpdated().accept(it)
                        is MobileDataConnectedEvent -> delegator.mobileDataConnectedUpdated().accept(it)
                    }
                },
                { delegator.errorUpdated(R.string.failed_to_get_connection_type) }
            )
            .addTo(disposables)
    }

    fun completeModule() {
        // Always resets the root to the home screen without calling any use case.
        delegator.rootScreenUpdated().accept(defaultScreen())
    }

    fun disableWifi() {
        connectionManager.disableWifi()
    }

    fun getOnboardingState() {
        getOnboardingGate()
            .applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe(
                { delegator.rootScreenUpdated().accept(it) },
                { delegator.rootScreenUpdated().accept(defaultScreen()) }
            )
            .addTo(disposables)
    }

    fun invokeModuleNavigation(module: Module) {
        getModuleNavigationUseCase.invoke(module)
            .subscribeOn(schedulers.io())
            .subscribe(
                { delegator.showScreenUpdated().accept(it) },
                { Timber.e(it) }
            )
            .addTo(disposables)
    }

    fun registerConnectionChangedBroadcast(context: Context) {
        // Drops the previous registration first, so repeated calls keep at most one active
        // broadcast subscription.
        cancelConnectionChangedBroadcast()
        context.observeBroadcasts(ConnectivityManager.CONNECTIVITY_ACTION).subscribe {
            // Each broadcast starts a new connection check, which adds its own subscription to
            // disposables.
            checkConnectionType()
        }
            .addTo(disposables)
            .apply {
                // apply returns the same disposable, and storing it here lets
                // cancelConnectionChangedBroadcast stop it.
                connectionChangedDisposable = this
            }
    }

    fun getBottomNavLocked() = bottomNavLocked

    fun setBottomNavLocked(value: Boolean) {
        bottomNavLocked = value
    }

    fun setOnboardingState(gate: OnboardingGate) {
        setOnboardingGate(gate)
            .applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe(
                { delegator.onboardingGateSetUpdated().accept(it) },
                { Timber.e(it) }
            )
            .addTo(disposables)
    }
}
