/*
 * Resolves an App from appProvider on each get and passes it to AppModule.INSTANCE.provideSDK to
 * obtain the SKSdk. A null result throws through checkNotNullFromProvides. create makes a new
 * factory around each provider it is given.
 */
package com.calvevik.one.di;

import com.calvevik.android.SKSdk;
import com.calvevik.one.application.App;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideSDKFactory implements Provider<SKSdk> {
  private final Provider<App> appProvider;

  public AppModule_ProvideSDKFactory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SKSdk get() {
    return provideSDK(appProvider.get());
  }

  public static AppModule_ProvideSDKFactory create(Provider<App> appProvider) {
    return new AppModule_ProvideSDKFactory(appProvider);
  }

  public static SKSdk provideSDK(App app) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSDK(app));
  }
}
