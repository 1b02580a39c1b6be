/*
 * Provider that builds a ShowPhonePermissionRationaleObserver around a Context. get() pulls the
 * context from the stored provider on each call and constructs a new observer. create() only wraps
 * a provider, and newInstance() accepts a context directly.
 */
package com.calvevik.one.permission;

import android.content.Context;

import javax.inject.Provider;

public final class ShowPhonePermissionRationaleObserver_Factory implements Provider<ShowPhonePermissionRationaleObserver> {
  private final Provider<Context> activityProvider;

  public ShowPhonePermissionRationaleObserver_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ShowPhonePermissionRationaleObserver get() {
    return newInstance(activityProvider.get());
  }

  public static ShowPhonePermissionRationaleObserver_Factory create(
      Provider<Context> activityProvider) {
    return new ShowPhonePermissionRationaleObserver_Factory(activityProvider);
  }

  public static ShowPhonePermissionRationaleObserver newInstance(Context activity) {
    return new ShowPhonePermissionRationaleObserver(activity);
  }
}
