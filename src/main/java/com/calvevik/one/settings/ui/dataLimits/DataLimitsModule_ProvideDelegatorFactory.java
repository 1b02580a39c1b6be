package com.calvevik.one.settings.ui.dataLimits;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DataLimitsModule_ProvideDelegatorFactory implements Provider<DataLimitsDelegator> {
  @Override
  public DataLimitsDelegator get() {
    return provideDelegator();
  }

  public static DataLimitsModule_ProvideDelegatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataLimitsDelegator provideDelegator() {
    // The delegator comes from the module singleton's provideDelegator(), passed through Preconditions.checkNotNullFromProvides
    // before return; get() repeats this on every call.
    return Preconditions.checkNotNullFromProvides(DataLimitsModule.INSTANCE.provideDelegator());
  }

  private static final class InstanceHolder {
    static final DataLimitsModule_ProvideDelegatorFactory INSTANCE = new DataLimitsModule_ProvideDelegatorFactory();
  }
}
