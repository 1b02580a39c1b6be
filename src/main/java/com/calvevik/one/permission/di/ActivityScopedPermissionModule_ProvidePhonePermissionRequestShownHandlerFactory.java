/*
 * Turns an activity Context into an IPhonePermissionRequestShownHandler through
 * ActivityScopedPermissionModule and exposes it as a javax.inject.Provider. The factory holds only
 * the Context provider. Each get fetches a Context and routes it through the static method, which
 * calls the module again every time.
 */
package com.calvevik.one.permission.di;

import android.content.Context;

import com.calvevik.one.permission.IPhonePermissionRequestShownHandler;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityScopedPermissionModule_ProvidePhonePermissionRequestShownHandlerFactory implements Provider<IPhonePermissionRequestShownHandler> {
  /**
   * Read on every get call, so the Context used is whatever this provider returns at that moment.
   */
  private final Provider<Context> activityProvider;

  public ActivityScopedPermissionModule_ProvidePhonePermissionRequestShownHandlerFactory(
      Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public IPhonePermissionRequestShownHandler get() {
    return providePhonePermissionRequestShownHandler(activityProvider.get());
  }

  /**
   * Builds a new factory per call around the given provider.
   */
  public static ActivityScopedPermissionModule_ProvidePhonePermissionRequestShownHandlerFactory create(
      Provider<Context> activityProvider) {
    return new ActivityScopedPermissionModule_ProvidePhonePermissionRequestShownHandlerFactory(activityProvider);
  }

  /**
   * Static entry point for callers that already hold the activity. The module's result goes
   * through Preconditions.checkNotNull before return.
   */
  public static IPhonePermissionRequestShownHandler providePhonePermissionRequestShownHandler(
      Context activity) {
    return Preconditions.checkNotNull(ActivityScopedPermissionModule.INSTANCE.providePhonePermissionRequestShownHandler(activity));
  }
}
