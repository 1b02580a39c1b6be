/*
 * Supplies ScheduledTestNotificationManagerImpl instances through javax.inject Provider, holding
 * providers for the Context and the SchedulerConfigurationStore and resolving them only when get()
 * runs. create() wraps the two providers, and newInstance() holds the one constructor call, so
 * get() and direct callers build managers the same way.
 */
package com.calvevik.one.scheduler.notification;

import android.content.Context;

import com.calvevik.one.core.model.state.SchedulerConfigurationStore;

import javax.inject.Provider;

public final class ScheduledTestNotificationManagerImpl_Factory implements Provider<ScheduledTestNotificationManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SchedulerConfigurationStore> storeProvider;

  public ScheduledTestNotificationManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<SchedulerConfigurationStore> storeProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ScheduledTestNotificationManagerImpl get() {
    // Each call asks both providers again and builds a new manager; this factory caches nothing.
    return newInstance(contextProvider.get(), storeProvider.get());
  }

  public static ScheduledTestNotificationManagerImpl_Factory create(
      Provider<Context> contextProvider, Provider<SchedulerConfigurationStore> storeProvider) {
    return new ScheduledTestNotificationManagerImpl_Factory(contextProvider, storeProvider);
  }

  public static ScheduledTestNotificationManagerImpl newInstance(Context context,
      SchedulerConfigurationStore store) {
    return new ScheduledTestNotificationManagerImpl(context, store);
  }
}
