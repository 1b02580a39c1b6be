/*
 * Supplies a new PermissionStateStore on each get(), built from whatever Context the held provider
 * returns at that moment; create() only wraps that provider, and newInstance builds a store from a
 * Context the caller already holds.
 */
package com.calvevik.one.core.model.state.permission;

import android.content.Context;

import javax.inject.Provider;

public final class PermissionStateStore_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public PermissionStateStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionStateStore get() {
    return newInstance(contextProvider.get());
  }

  public static PermissionStateStore_Factory create(Provider<Context> contextProvider) {
    return new PermissionStateStore_Factory(contextProvider);
  }

  public static PermissionStateStore newInstance(Context context) {
    return new PermissionStateStore(context);
  }
}
