/*
 * Constructs an ExecutorProgressViewModel from an INetworkStatus, resolving the status from the
 * held provider each time get() runs.
 */
package com.calvevik.one.executor;

import com.calvevik.one.core.network.INetworkStatus;

import javax.inject.Provider;

public final class ExecutorProgressViewModel_Factory implements Provider {
  private final Provider<INetworkStatus> networkStatusProvider;

  public ExecutorProgressViewModel_Factory(Provider<INetworkStatus> networkStatusProvider) {
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public ExecutorProgressViewModel get() {
    // Each call builds a fresh view model; a constructor result cannot be null, so no null check
    // is applied.
    return newInstance(networkStatusProvider.get());
  }

  public static ExecutorProgressViewModel_Factory create(
      Provider<INetworkStatus> networkStatusProvider) {
    return new ExecutorProgressViewModel_Factory(networkStatusProvider);
  }

  public static ExecutorProgressViewModel newInstance(INetworkStatus networkStatus) {
    return new ExecutorProgressViewModel(networkStatus);
  }
}
