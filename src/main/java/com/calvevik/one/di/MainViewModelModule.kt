package com.calvevik.one.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.presentation.main.MainViewModel
import com.calvevik.one.updateappmanager.AppBuildConfig
import com.calvevik.one.updateappmanager.AppUpdateConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MainViewModelModule {

    /**
     * Singleton scope means a directly injected MainViewModel is one instance shared app-wide, not
     * one per Activity.
     */
    @Provides
    @Singleton
    fun provideMainViewModel(
        appUpdateConfig: AppUpdateConfig,
        buildConfig: AppBuildConfig,
        remoteConfig: FirebaseRemoteConfig
    ): MainViewModel {
        return MainViewModel(appUpdateConfig, buildConfig, remoteConfig)
    }
}
