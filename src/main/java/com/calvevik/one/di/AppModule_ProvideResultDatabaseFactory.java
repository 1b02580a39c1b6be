/*
 * Produces the ResultDatabase by resolving an App from appProvider and passing it to
 * AppModule.INSTANCE.provideResultDatabase, with a null result rejected. Nothing in this class
 * caches the database, so any single-instance rule must come from the provider that wraps it or
 * from the module method.
 */
package com.calvevik.one.di;

import com.calvevik.one.application.App;
import com.calvevik.one.core.model.persistence.ResultDatabase;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideResultDatabaseFactory implements Provider<ResultDatabase> {
  private final Provider<App> appProvider;

  public AppModule_ProvideResultDatabaseFactory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ResultDatabase get() {
    return provideResultDatabase(appProvider.get());
  }

  public static AppModule_ProvideResultDatabaseFactory create(Provider<App> appProvider) {
    return new AppModule_ProvideResultDatabaseFactory(appProvider);
  }

  public static ResultDatabase provideResultDatabase(App app) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideResultDatabase(app));
  }
}
