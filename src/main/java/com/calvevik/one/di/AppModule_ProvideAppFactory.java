/*
 * Returns the App from AppModule.INSTANCE.provideApp() on every get, and checkNotNullFromProvides
 * rejects a null result. create returns one shared factory instance from the holder class.
 */
package com.calvevik.one.di;

import com.calvevik.one.application.App;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideAppFactory implements Provider<App> {
  public static AppModule_ProvideAppFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static App provideApp() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApp());
  }

  @Override
  public App get() {
    return provideApp();
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideAppFactory INSTANCE = new AppModule_ProvideAppFactory();
  }
}
