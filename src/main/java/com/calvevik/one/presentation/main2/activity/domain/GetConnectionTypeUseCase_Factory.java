/*
 * Builds GetConnectionTypeUseCase objects for dependency injection: get() asks the held provider
 * for a ConnectionManager on each call and passes it to newInstance, so every call yields a new
 * use case.
 */
package com.calvevik.one.presentation.main2.activity.domain;

import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager;

import javax.inject.Provider;

public final class GetConnectionTypeUseCase_Factory implements Provider<GetConnectionTypeUseCase> {
  private final Provider<ConnectionManager> connectionManagerProvider;

  public GetConnectionTypeUseCase_Factory(Provider<ConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public GetConnectionTypeUseCase get() {
    return newInstance(connectionManagerProvider.get());
  }

  public static GetConnectionTypeUseCase_Factory create(
      Provider<ConnectionManager> connectionManagerProvider) {
    return new GetConnectionTypeUseCase_Factory(connectionManagerProvider);
  }

  /**
   * Also usable without a provider, when the caller already has a ConnectionManager.
   */
  public static GetConnectionTypeUseCase newInstance(ConnectionManager connectionManager) {
    return new GetConnectionTypeUseCase(connectionManager);
  }
}
