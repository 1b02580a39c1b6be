/*
 * Supplies HomeDelegator through HomeModule.INSTANCE.provideDelegator() and rejects a null result.
 * One shared factory comes from a lazily loaded holder class.
 */
package com.calvevik.one.home.ui.home;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class HomeModule_ProvideDelegatorFactory implements Provider<HomeDelegator> {
  @Override
  public HomeDelegator get() {
    return provideDelegator();
  }

  public static HomeModule_ProvideDelegatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeDelegator provideDelegator() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideDelegator());
  }

  private static final class InstanceHolder {
    static final HomeModule_ProvideDelegatorFactory INSTANCE = new HomeModule_ProvideDelegatorFactory();
  }
}
