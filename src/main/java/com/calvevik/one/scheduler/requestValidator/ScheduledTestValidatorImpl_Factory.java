/*
 * Supplies ScheduledTestValidatorImpl instances through javax.inject Provider, holding providers
 * for the Context, the scheduler configuration store and the data cap configuration store. get()
 * resolves all three and passes them to newInstance(), the only constructor call, while create()
 * simply wraps the providers into a factory.
 */
package com.calvevik.one.scheduler.requestValidator;

import android.content.Context;

import com.calvevik.one.core.model.state.SchedulerConfigurationStore;
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore;

import javax.inject.Provider;

public final class ScheduledTestValidatorImpl_Factory implements Provider<ScheduledTestValidatorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SchedulerConfigurationStore> schedulerStoreProvider;

  private final Provider<DataCapConfigurationStore> dataCapStoreProvider;

  public ScheduledTestValidatorImpl_Factory(Provider<Context> contextProvider,
      Provider<SchedulerConfigurationStore> schedulerStoreProvider,
      Provider<DataCapConfigurationStore> dataCapStoreProvider) {
    this.contextProvider = contextProvider;
    this.schedulerStoreProvider = schedulerStoreProvider;
    this.dataCapStoreProvider = dataCapStoreProvider;
  }

  @Override
  public ScheduledTestValidatorImpl get() {
    // All three providers are resolved on every call, in constructor order (context, scheduler
    // store, data cap store), and no instance is reused between calls.
    return newInstance(contextProvider.get(), schedulerStoreProvider.get(), dataCapStoreProvider.get());
  }

  public static ScheduledTestValidatorImpl_Factory create(Provider<Context> contextProvider,
      Provider<SchedulerConfigurationStore> schedulerStoreProvider,
      Provider<DataCapConfigurationStore> dataCapStoreProvider) {
    return new ScheduledTestValidatorImpl_Factory(contextProvider, schedulerStoreProvider, dataCapStoreProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a validator without going through
   * providers.
   */
  public static ScheduledTestValidatorImpl newInstance(Context context,
      SchedulerConfigurationStore schedulerStore, DataCapConfigurationStore dataCapStore) {
    return new ScheduledTestValidatorImpl(context, schedulerStore, dataCapStore);
  }
}
