/*
 * Builds the MainViewModel for a ViewModelProvider from the update config, build config and
 * Firebase Remote Config passed to this factory.
 */
package com.calvevik.one.presentation.main.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.presentation.main.MainViewModel
import com.calvevik.one.updateappmanager.AppBuildConfig
import com.calvevik.one.updateappmanager.AppUpdateConfig

class MainViewModelFactory(
    private val appUpdateConfig: AppUpdateConfig,
    private val buildConfig: AppBuildConfig,
    private val remoteConfig: FirebaseRemoteConfig,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and a MainViewModel is always returned, so the unchecked cast only
        // holds when MainViewModel is the requested class.
        return MainViewModel(
            appUpdateConfig = appUpdateConfig,
            buildConfig = buildConfig,
            remoteConfig = remoteConfig,
        ) as T
    }
}
