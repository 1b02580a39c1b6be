/*
 * Makes a fresh SpeedTestStateStore for every get() call, passing the Context resolved from the
 * held provider at that moment; create() just stores the provider, while newInstance skips the
 * provider and takes the Context directly.
 */
package com.calvevik.one.core.model.state.speedTest;

import android.content.Context;

import javax.inject.Provider;

public final class SpeedTestStateStore_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public SpeedTestStateStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SpeedTestStateStore get() {
    return newInstance(contextProvider.get());
  }

  public static SpeedTestStateStore_Factory create(Provider<Context> contextProvider) {
    return new SpeedTestStateStore_Factory(contextProvider);
  }

  public static SpeedTestStateStore newInstance(Context context) {
    return new SpeedTestStateStore(context);
  }
}
