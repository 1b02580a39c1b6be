/*
 * Builds SetDataLimitConfigUseCase objects from a single DataCapConfigurationStore provider. get()
 * asks that provider on every call and passes the result to newInstance, which can also be called
 * directly when a store is already at hand.
 */
package com.calvevik.one.settings.ui.dataLimits.domain;

import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetDataLimitConfigUseCase_Factory implements Provider<SetDataLimitConfigUseCase> {
  private final Provider<DataCapConfigurationStore> dataCapConfigurationStoreProvider;

  public SetDataLimitConfigUseCase_Factory(
      Provider<DataCapConfigurationStore> dataCapConfigurationStoreProvider) {
    this.dataCapConfigurationStoreProvider = dataCapConfigurationStoreProvider;
  }

  @Override
  public SetDataLimitConfigUseCase get() {
    return newInstance(dataCapConfigurationStoreProvider.get());
  }

  // Only wraps the provider in a new factory; nothing is requested from it until get() runs, so
  // the store is resolved lazily.
  public static SetDataLimitConfigUseCase_Factory create(
      Provider<DataCapConfigurationStore> dataCapConfigurationStoreProvider) {
    return new SetDataLimitConfigUseCase_Factory(dataCapConfigurationStoreProvider);
  }

  public static SetDataLimitConfigUseCase newInstance(
      DataCapConfigurationStore dataCapConfigurationStore) {
    return new SetDataLimitConfigUseCase(dataCapConfigurationStore);
  }
}
