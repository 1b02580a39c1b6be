/*
 * Builds SetSchedulerConfigUseCase instances for injection. get() asks the held Provider for a
 * SchedulerConfigurationStore and hands it to newInstance, so every get() constructs a new use
 * case.
 */
package com.calvevik.one.settings.ui.schedulerConfig.domain;

import com.calvevik.one.core.model.state.SchedulerConfigurationStore;

import javax.inject.Provider;

public final class SetSchedulerConfigUseCase_Factory implements Provider<SetSchedulerConfigUseCase> {
  private final Provider<SchedulerConfigurationStore> storeProvider;

  public SetSchedulerConfigUseCase_Factory(Provider<SchedulerConfigurationStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SetSchedulerConfigUseCase get() {
    // The store is resolved here on each call rather than in the constructor, so creating the
    // factory never touches the store provider.
    return newInstance(storeProvider.get());
  }

  public static SetSchedulerConfigUseCase_Factory create(
      Provider<SchedulerConfigurationStore> storeProvider) {
    return new SetSchedulerConfigUseCase_Factory(storeProvider);
  }

  public static SetSchedulerConfigUseCase newInstance(SchedulerConfigurationStore store) {
    return new SetSchedulerConfigUseCase(store);
  }
}
