/*
 * Builds MetaDataMapperImpl objects from a ConnectionManager source. An instance holds a Provider
 * for that dependency, and get() reads it and hands the value to newInstance, which calls the
 * mapper's constructor.
 */
package com.calvevik.one.speed_test_runner.domain.mapper.metaData;

import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager;

import javax.inject.Provider;

public final class MetaDataMapperImpl_Factory implements Provider<MetaDataMapperImpl> {
  private final Provider<ConnectionManager> connectionManagerProvider;

  public MetaDataMapperImpl_Factory(Provider<ConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public MetaDataMapperImpl get() {
    // Nothing is cached here, so every call asks the provider again and constructs a new mapper.
    return newInstance(connectionManagerProvider.get());
  }

  public static MetaDataMapperImpl_Factory create(
      Provider<ConnectionManager> connectionManagerProvider) {
    return new MetaDataMapperImpl_Factory(connectionManagerProvider);
  }

  public static MetaDataMapperImpl newInstance(ConnectionManager connectionManager) {
    return new MetaDataMapperImpl(connectionManager);
  }
}
