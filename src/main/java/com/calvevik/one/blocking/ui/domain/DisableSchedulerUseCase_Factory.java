/*
 * Creates DisableSchedulerUseCase objects on demand: get() takes a SchedulerConfigurationStore
 * from the held provider and passes it through newInstance, so each call builds a new use case.
 */
package com.calvevik.one.blocking.ui.domain;

import com.calvevik.one.core.model.state.SchedulerConfigurationStore;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisableSchedulerUseCase_Factory implements Provider<DisableSchedulerUseCase> {
  // A provider rather than a store, so the store is fetched only when get() runs; whether
  // successive use cases share one store is up to this provider.
  private final Provider<SchedulerConfigurationStore> schedulerStoreProvider;

  public DisableSchedulerUseCase_Factory(
      Provider<SchedulerConfigurationStore> schedulerStoreProvider) {
    this.schedulerStoreProvider = schedulerStoreProvider;
  }

  @Override
  public DisableSchedulerUseCase get() {
    return newInstance(schedulerStoreProvider.get());
  }

  public static DisableSchedulerUseCase_Factory create(
      Provider<SchedulerConfigurationStore> schedulerStoreProvider) {
    return new DisableSchedulerUseCase_Factory(schedulerStoreProvider);
  }

  public static DisableSchedulerUseCase newInstance(
      SchedulerConfigurationStore schedulerStore) {
    return new DisableSchedulerUseCase(schedulerStore);
  }
}
