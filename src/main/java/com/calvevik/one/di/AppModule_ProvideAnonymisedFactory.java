/*
 * Supplies the Boolean from AppModule.INSTANCE.provideAnonymised() on each get, boxing the
 * primitive result. create always returns one shared factory, held by a holder class that is
 * initialised on first use.
 */
package com.calvevik.one.di;

import javax.inject.Provider;

public final class AppModule_ProvideAnonymisedFactory implements Provider<Boolean> {
  public static AppModule_ProvideAnonymisedFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideAnonymised() {
    return AppModule.INSTANCE.provideAnonymised();
  }

  @Override
  public Boolean get() {
    return provideAnonymised();
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideAnonymisedFactory INSTANCE = new AppModule_ProvideAnonymisedFactory();
  }
}
