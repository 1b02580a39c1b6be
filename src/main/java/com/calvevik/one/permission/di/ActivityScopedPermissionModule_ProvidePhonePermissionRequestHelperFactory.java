/*
 * Turns an activity Context into an IPhonePermissionRequestHelper through
 * ActivityScopedPermissionModule and exposes it as a javax.inject.Provider. The constructor and
 * create only store the Context provider. The work happens in get, which fetches a Context and
 * passes it to the static method.
 */
package com.calvevik.one.permission.di;

import android.content.Context;

import com.calvevik.one.permission.IPhonePermissionRequestHelper;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityScopedPermissionModule_ProvidePhonePermissionRequestHelperFactory implements Provider<IPhonePermissionRequestHelper> {
  /**
   * Queried once per get call, and its Context is handed straight to the module.
   */
  private final Provider<Context> activityProvider;

  public ActivityScopedPermissionModule_ProvidePhonePermissionRequestHelperFactory(
      Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public IPhonePermissionRequestHelper get() {
    return providePhonePermissionRequestHelper(activityProvider.get());
  }

  /**
   * Returns a new factory on each call; no instance is shared.
   */
  public static ActivityScopedPermissionModule_ProvidePhonePermissionRequestHelperFactory create(
      Provider<Context> activityProvider) {
    return new ActivityScopedPermissionModule_ProvidePhonePermissionRequestHelperFactory(activityProvider);
  }

  public static IPhonePermissionRequestHelper providePhonePermissionRequestHelper(Context activity) {
    // The module's result passes through Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(ActivityScopedPermissionModule.INSTANCE.providePhonePermissionRequestHelper(activity));
  }
}
