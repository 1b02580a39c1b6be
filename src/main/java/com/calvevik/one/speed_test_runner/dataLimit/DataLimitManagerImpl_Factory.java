/*
 * Builds DataLimitManagerImpl objects around a DataCapConfigurationStore, fetching the store from
 * its provider on each get instead of holding one store.
 */
package com.calvevik.one.speed_test_runner.dataLimit;

import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore;

import javax.inject.Provider;

public final class DataLimitManagerImpl_Factory implements Provider<DataLimitManagerImpl> {
  private final Provider<DataCapConfigurationStore> dataCapConfigurationStoreProvider;

  public DataLimitManagerImpl_Factory(
      Provider<DataCapConfigurationStore> dataCapConfigurationStoreProvider) {
    // Stored without a null check; a null provider fails only when get runs.
    this.dataCapConfigurationStoreProvider = dataCapConfigurationStoreProvider;
  }

  @Override
  public DataLimitManagerImpl get() {
    return newInstance(dataCapConfigurationStoreProvider.get());
  }

  public static DataLimitManagerImpl_Factory create(
      Provider<DataCapConfigurationStore> dataCapConfigurationStoreProvider) {
    return new DataLimitManagerImpl_Factory(dataCapConfigurationStoreProvider);
  }

  /**
   * Constructs the manager directly from an already-resolved store, skipping the provider
   * entirely.
   */
  public static DataLimitManagerImpl newInstance(
      DataCapConfigurationStore dataCapConfigurationStore) {
    return new DataLimitManagerImpl(dataCapConfigurationStore);
  }
}
