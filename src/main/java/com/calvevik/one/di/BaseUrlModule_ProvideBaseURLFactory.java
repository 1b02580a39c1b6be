/*
 * Returns the String from BaseUrlModule.INSTANCE.provideBaseURL() on each get, and
 * checkNotNullFromProvides rejects a null value. create always returns one shared factory, held by
 * a class that is loaded on first use.
 */
package com.calvevik.one.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class BaseUrlModule_ProvideBaseURLFactory implements Provider<String> {
  public static BaseUrlModule_ProvideBaseURLFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideBaseURL() {
    return Preconditions.checkNotNullFromProvides(BaseUrlModule.INSTANCE.provideBaseURL());
  }

  @Override
  public String get() {
    return provideBaseURL();
  }

  private static final class InstanceHolder {
    private static final BaseUrlModule_ProvideBaseURLFactory INSTANCE = new BaseUrlModule_ProvideBaseURLFactory();
  }
}
