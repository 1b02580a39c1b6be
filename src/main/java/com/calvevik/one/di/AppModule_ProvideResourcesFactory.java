/*
 * Resolves a Context from contextProvider on each get and passes it to
 * AppModule.INSTANCE.provideResources. checkNotNullFromProvides rejects a null result. Each create
 * call wraps the given provider in a new factory, and nothing here stores the Resources it
 * returns.
 */
package com.calvevik.one.di;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideResourcesFactory implements Provider<Resources> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(contextProvider.get());
  }

  public static AppModule_ProvideResourcesFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideResourcesFactory(contextProvider);
  }

  public static Resources provideResources(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideResources(context));
  }
}
