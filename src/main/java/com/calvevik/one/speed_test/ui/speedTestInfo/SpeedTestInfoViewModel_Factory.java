/*
 * Supplies SpeedTestInfoViewModel instances, each given a SpeedTestStateStore fetched from the
 * held provider during that get call. Both create and the constructor just store the provider.
 */
package com.calvevik.one.speed_test.ui.speedTestInfo;

import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore;

import javax.inject.Provider;

public final class SpeedTestInfoViewModel_Factory implements Provider<SpeedTestInfoViewModel> {
  private final Provider<SpeedTestStateStore> storeProvider;

  public SpeedTestInfoViewModel_Factory(Provider<SpeedTestStateStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SpeedTestInfoViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static SpeedTestInfoViewModel_Factory create(
      Provider<SpeedTestStateStore> storeProvider) {
    return new SpeedTestInfoViewModel_Factory(storeProvider);
  }

  /**
   * newInstance builds the view model straight from a store and bypasses the provider.
   */
  public static SpeedTestInfoViewModel newInstance(SpeedTestStateStore store) {
    return new SpeedTestInfoViewModel(store);
  }
}
