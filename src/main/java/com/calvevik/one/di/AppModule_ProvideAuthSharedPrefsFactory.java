/*
 * Builds SharedPreferences by asking contextProvider for a Context and passing it to
 * AppModule.INSTANCE.provideAuthSharedPrefs. A null result is rejected by
 * checkNotNullFromProvides.
 */
package com.calvevik.one.di;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideAuthSharedPrefsFactory implements Provider<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAuthSharedPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched again on every get, and nothing here caches the preferences object.
    return provideAuthSharedPrefs(contextProvider.get());
  }

  /**
   * Unlike the factories that take no arguments, each call makes a new factory, since each one
   * holds its own Context provider.
   */
  public static AppModule_ProvideAuthSharedPrefsFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAuthSharedPrefsFactory(contextProvider);
  }

  public static SharedPreferences provideAuthSharedPrefs(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthSharedPrefs(context));
  }
}
