/*
 * Provides SettingsDelegator within Hilt's ViewModel component, letting SettingsViewModel receive
 * it through constructor injection.
 */
package com.calvevik.one.settings.ui.settings

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object SettingsModule {

    @Provides
    fun provideDelegator() = SettingsDelegator()
}
