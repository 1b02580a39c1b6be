package com.calvevik.one.settings.ui.settings

import dagger.Provides

object SettingsModule {

    /**
     * Unscoped, so each injection gets its own delegator.
     */
    @Provides
    fun provideDelegator() = SettingsDelegator()
}
