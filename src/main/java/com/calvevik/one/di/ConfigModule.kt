/*
 * Provides the Firebase Remote Config singleton and derives the app update configuration from it:
 * the parser reads remote config with the Gson from NetworkingModule, and AppUpdateConfig is taken
 * from that parser.
 */
package com.calvevik.one.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.one.application.DefaultAppBuildConfig
import com.calvevik.one.updateappmanager.AppBuildConfig
import com.calvevik.one.updateappmanager.AppUpdateConfig
import com.calvevik.one.updateappmanager.IAppUpdateRemoteConfigParser
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ConfigModule {

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        // Hilt caches this instance; the same object is also what DefinitionsActivity obtains
        // directly through getInstance.
        return FirebaseRemoteConfig.getInstance()
    }

    @Provides
    @Singleton
    fun provideAppUpdateRemoteConfigParser(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        gson: Gson
    ): IAppUpdateRemoteConfigParser {
        return IAppUpdateRemoteConfigParser.default(firebaseRemoteConfig, gson)
    }

    @Provides
    @Singleton
    fun provideAppUpdateConfig(
        appUpdateRemoteConfigParser: IAppUpdateRemoteConfigParser
    ): AppUpdateConfig {
        // Because of @Singleton, whatever this property returns on first injection is cached and
        // handed to every later consumer.
        return appUpdateRemoteConfigParser.appUpdateConfig
    }

    @Provides
    @Singleton
    fun provideAppBuildConfig(): AppBuildConfig {
        return DefaultAppBuildConfig()
    }
}
