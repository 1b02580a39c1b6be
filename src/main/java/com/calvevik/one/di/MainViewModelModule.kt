/*
 * Builds MainViewModel by hand from the singleton AppUpdateConfig, AppBuildConfig and
 * FirebaseRemoteConfig that ConfigModule provides.
 */
package com.calvevik.one.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.presentation.main.MainViewModel
import com.calvevik.one.updateappmanager.AppBuildConfig
import com.calvevik.one.updateappmanager.AppUpdateConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object MainViewModelModule {

    /**
     * Unscoped, so each request builds a new MainViewModel, one per Activity.
     */
    @Provides
    fun provideMainViewModel(
        appUpdateConfig: AppUpdateConfig,
        buildConfig: AppBuildConfig,
        remoteConfig: FirebaseRemoteConfig
    ): MainViewModel {
        return MainViewModel(appUpdateConfig, buildConfig, remoteConfig)
    }
}
