/*
 * Binds app-wide singletons for the Hilt singleton graph: the App instance and the database and
 * SDK it owns, resources, a calendar, an anonymised flag and a private SharedPreferences file.
 */
package com.calvevik.one.di

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import com.calvevik.android.SKSdk
import com.calvevik.one.application.App
import com.calvevik.one.core.model.persistence.ResultDatabase
import com.calvevik.one.datetimeutil.IAppCalendar
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    private const val AUTH_SHARED_PREFS = "AuthSharedPrefs"

    @Provides
    @Singleton
    fun provideApp(): App {
        return App.app
    }

    @Provides
    @Singleton
    fun provideResultDatabase(app: App): ResultDatabase {
        // The database and SDK are taken from the App object rather than built here, so every
        // injection shares the App's instances.
        return app.database
    }

    @Provides
    @Singleton
    fun provideResources(@ApplicationContext context: Context): Resources =
        context.resources

    @Provides
    @Singleton
    fun provideAnonymised(): Boolean = false

    @Provides
    @Singleton
    fun provideAppCalendar(): IAppCalendar = IAppCalendar.newInstance()

    @Provides
    @Singleton
    fun provideSDK(app: App) : SKSdk  = app.sdk

    @Provides
    @Singleton
    fun provideAuthSharedPrefs(@ApplicationContext context: Context): SharedPreferences {
        // MODE_PRIVATE restricts the "AuthSharedPrefs" file to this app's user ID.
        return context.getSharedPreferences(
            AUTH_SHARED_PREFS,
            Context.MODE_PRIVATE
        )
    }
}
