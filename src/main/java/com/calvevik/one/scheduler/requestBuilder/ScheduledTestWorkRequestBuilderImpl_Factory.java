/*
 * Supplies ScheduledTestWorkRequestBuilderImpl instances through javax.inject Provider, keeping
 * providers for the SchedulerConfigurationStore and the Context and resolving them at get() time.
 * create() wraps the providers, and newInstance() holds the sole constructor call, which get()
 * reuses.
 */
package com.calvevik.one.scheduler.requestBuilder;

import android.content.Context;

import com.calvevik.one.core.model.state.SchedulerConfigurationStore;

import javax.inject.Provider;

public final class ScheduledTestWorkRequestBuilderImpl_Factory implements Provider<ScheduledTestWorkRequestBuilderImpl> {
  private final Provider<SchedulerConfigurationStore> storeProvider;

  private final Provider<Context> contextProvider;

  public ScheduledTestWorkRequestBuilderImpl_Factory(Provider<SchedulerConfigurationStore> storeProvider,
      Provider<Context> contextProvider) {
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScheduledTestWorkRequestBuilderImpl get() {
    // Arguments go store first, then context, matching newInstance and the constructor, and each
    // call yields a fresh builder.
    return newInstance(storeProvider.get(), contextProvider.get());
  }

  public static ScheduledTestWorkRequestBuilderImpl_Factory create(
      Provider<SchedulerConfigurationStore> storeProvider, Provider<Context> contextProvider) {
    return new ScheduledTestWorkRequestBuilderImpl_Factory(storeProvider, contextProvider);
  }

  public static ScheduledTestWorkRequestBuilderImpl newInstance(SchedulerConfigurationStore store,
      Context context) {
    return new ScheduledTestWorkRequestBuilderImpl(store, context);
  }
}
