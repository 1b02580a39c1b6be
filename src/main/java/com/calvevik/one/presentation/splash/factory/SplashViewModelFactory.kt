/*
 * Builds SplashViewModel instances for the lifecycle ViewModelProvider, handing each one the
 * configuration, remote config, data-cap store, JSON parser, scheduler and update manager this
 * factory was built with.
 */
package com.calvevik.one.presentation.splash.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration
import com.calvevik.one.core.model.domain.configuration.ScheduledConfiguration
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.presentation.splash.presentation.SplashViewModel
import com.calvevik.one.scheduled.service.SchedulerDelegate
import com.calvevik.one.updateappmanager.IUpdateAppManager

/**
 * Each view model created here gets the same object references held by these properties, so all of
 * them share those dependencies.
 */
class SplashViewModelFactory(private val initialConfig: ExecutorConfiguration,
                             private val remoteConfig: FirebaseRemoteConfig,
                             private val dataCapConfigurationStore: DataCapConfigurationStore,
                             private val gson: Gson,
                             private val scheduledConfiguration: ScheduledConfiguration,
                             private val scheduler: SchedulerDelegate,
                             private val updateAppManager: IUpdateAppManager) : ViewModelProvider.Factory {

    /**
     * The modelClass argument is never read, so every call builds a SplashViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Type erasure makes this cast unchecked, so a mismatch with the requested T appears
            // only where the caller uses the result.
            return SplashViewModel(
                initialConfig = initialConfig,
                remoteConfig = remoteConfig,
                dataCapConfigurationStore = dataCapConfigurationStore,
                gson = gson,
                scheduledConfiguration = scheduledConfiguration,
                scheduler = scheduler,
                updateAppManager = updateAppManager
            ) as T
    }
}
