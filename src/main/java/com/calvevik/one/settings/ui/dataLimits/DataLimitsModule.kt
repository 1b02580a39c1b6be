/*
 * Supplies DataLimitsDelegator to the ViewModel component; the provider is unscoped, so each
 * injection point receives a fresh instance.
 */
package com.calvevik.one.settings.ui.dataLimits

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object DataLimitsModule {
  @Provides
  fun provideDelegator(): DataLimitsDelegator = DataLimitsDelegator()
}
