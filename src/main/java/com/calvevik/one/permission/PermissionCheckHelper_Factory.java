/*
 * Provider for PermissionCheckHelper, which takes no dependencies. create() returns one shared
 * factory, built lazily by the holder class on first access, while get() and newInstance() build a
 * new helper on every call.
 */
package com.calvevik.one.permission;

import javax.inject.Provider;

public final class PermissionCheckHelper_Factory implements Provider<PermissionCheckHelper> {
  @Override
  public PermissionCheckHelper get() {
    return newInstance();
  }

  public static PermissionCheckHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionCheckHelper newInstance() {
    return new PermissionCheckHelper();
  }

  private static final class InstanceHolder {
    private static final PermissionCheckHelper_Factory INSTANCE = new PermissionCheckHelper_Factory();
  }
}
