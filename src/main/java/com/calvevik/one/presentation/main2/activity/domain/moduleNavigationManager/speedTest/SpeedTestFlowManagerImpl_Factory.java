/*
 * Builds SpeedTestFlowManagerImpl objects for dependency injection, fetching a SpeedTestStateStore
 * from the held provider on each get() call and constructing a new flow manager around it.
 */
package com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.speedTest;

import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore;

import javax.inject.Provider;

public final class SpeedTestFlowManagerImpl_Factory implements Provider<SpeedTestFlowManagerImpl> {
  private final Provider<SpeedTestStateStore> storeProvider;

  public SpeedTestFlowManagerImpl_Factory(Provider<SpeedTestStateStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SpeedTestFlowManagerImpl get() {
    return newInstance(storeProvider.get());
  }

  public static SpeedTestFlowManagerImpl_Factory create(
      Provider<SpeedTestStateStore> storeProvider) {
    return new SpeedTestFlowManagerImpl_Factory(storeProvider);
  }

  /**
   * Builds directly from a store the caller already holds, with no provider.
   */
  public static SpeedTestFlowManagerImpl newInstance(SpeedTestStateStore store) {
    return new SpeedTestFlowManagerImpl(store);
  }
}
