/*
 * Provider that builds a ShowPhonePermissionRequestObserver from a request helper and a handler
 * told when the request has been shown. create() and the constructor only store the two providers.
 * Nothing is resolved until get(), which asks each provider for an instance and passes both to
 * newInstance(), which then calls the observer's constructor.
 */
package com.calvevik.one.permission;

import javax.inject.Provider;

public final class ShowPhonePermissionRequestObserver_Factory implements Provider<ShowPhonePermissionRequestObserver> {
  private final Provider<IPhonePermissionRequestHelper> phonePermissionRequestHelperProvider;

  private final Provider<IPhonePermissionRequestShownHandler> onPhonePermissionRequestShownProvider;

  public ShowPhonePermissionRequestObserver_Factory(
      Provider<IPhonePermissionRequestHelper> phonePermissionRequestHelperProvider,
      Provider<IPhonePermissionRequestShownHandler> onPhonePermissionRequestShownProvider) {
    this.phonePermissionRequestHelperProvider = phonePermissionRequestHelperProvider;
    this.onPhonePermissionRequestShownProvider = onPhonePermissionRequestShownProvider;
  }

  @Override
  public ShowPhonePermissionRequestObserver get() {
    // The helper is resolved before the handler, matching the constructor's parameter order; each
    // call resolves both providers again, so whether repeated get() calls share dependencies
    // depends on how those providers are scoped.
    return newInstance(phonePermissionRequestHelperProvider.get(), onPhonePermissionRequestShownProvider.get());
  }

  public static ShowPhonePermissionRequestObserver_Factory create(
      Provider<IPhonePermissionRequestHelper> phonePermissionRequestHelperProvider,
      Provider<IPhonePermissionRequestShownHandler> onPhonePermissionRequestShownProvider) {
    return new ShowPhonePermissionRequestObserver_Factory(phonePermissionRequestHelperProvider, onPhonePermissionRequestShownProvider);
  }

  public static ShowPhonePermissionRequestObserver newInstance(
      IPhonePermissionRequestHelper phonePermissionRequestHelper,
      IPhonePermissionRequestShownHandler onPhonePermissionRequestShown) {
    return new ShowPhonePermissionRequestObserver(phonePermissionRequestHelper, onPhonePermissionRequestShown);
  }
}
