/*
 * Supplies GetDataLimitUseCase instances from three providers: an Android Context, a
 * DataCapConfigurationStore and a ConnectionManager. Each get call resolves all three and passes
 * them to newInstance, which calls the use case constructor in that same order.
 */
package com.calvevik.one.speed_test.ui.runTest.domain;

import android.content.Context;

import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore;
import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager;

import javax.inject.Provider;

public final class GetDataLimitUseCase_Factory implements Provider<GetDataLimitUseCase> {
  /**
   * All three fields are providers, so no dependency is looked up until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DataCapConfigurationStore> dataCapConfigurationStoreProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  public GetDataLimitUseCase_Factory(Provider<Context> contextProvider,
      Provider<DataCapConfigurationStore> dataCapConfigurationStoreProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataCapConfigurationStoreProvider = dataCapConfigurationStoreProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public GetDataLimitUseCase get() {
    // Resolution order is context, then store, then connection manager. Each call produces a new
    // use case even if the providers hand back the same dependency objects every time.
    return newInstance(contextProvider.get(), dataCapConfigurationStoreProvider.get(), connectionManagerProvider.get());
  }

  public static GetDataLimitUseCase_Factory create(Provider<Context> contextProvider,
      Provider<DataCapConfigurationStore> dataCapConfigurationStoreProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new GetDataLimitUseCase_Factory(contextProvider, dataCapConfigurationStoreProvider, connectionManagerProvider);
  }

  public static GetDataLimitUseCase newInstance(Context context,
      DataCapConfigurationStore dataCapConfigurationStore, ConnectionManager connectionManager) {
    return new GetDataLimitUseCase(context, dataCapConfigurationStore, connectionManager);
  }
}
