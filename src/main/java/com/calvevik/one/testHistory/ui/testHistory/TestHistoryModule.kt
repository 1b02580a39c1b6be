/*
 * Hilt module that supplies the test history delegator from the application-wide component.
 */
package com.calvevik.one.testHistory.ui.testHistory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object TestHistoryModule {

  /**
   * Unscoped, so each injection gets a new delegator.
   */
  @Provides
  fun provideDelegator(): TestHistoryDelegator {
    return TestHistoryDelegator()
  }
}
