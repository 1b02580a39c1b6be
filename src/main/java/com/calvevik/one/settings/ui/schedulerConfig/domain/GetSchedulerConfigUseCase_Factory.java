/*
 * Builds GetSchedulerConfigUseCase instances for injection. get() asks the held Provider for a
 * SchedulerConfigurationStore and passes it to newInstance, so every get() constructs a new use
 * case.
 */
package com.calvevik.one.settings.ui.schedulerConfig.domain;

import com.calvevik.one.core.model.state.SchedulerConfigurationStore;

import javax.inject.Provider;

public final class GetSchedulerConfigUseCase_Factory implements Provider<GetSchedulerConfigUseCase> {
  private final Provider<SchedulerConfigurationStore> storeProvider;

  public GetSchedulerConfigUseCase_Factory(Provider<SchedulerConfigurationStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public GetSchedulerConfigUseCase get() {
    // The store is resolved on each call rather than in the constructor, so creating the factory
    // never touches the store provider.
    return newInstance(storeProvider.get());
  }

  public static GetSchedulerConfigUseCase_Factory create(
      Provider<SchedulerConfigurationStore> storeProvider) {
    return new GetSchedulerConfigUseCase_Factory(storeProvider);
  }

  public static GetSchedulerConfigUseCase newInstance(SchedulerConfigurationStore store) {
    return new GetSchedulerConfigUseCase(store);
  }
}
