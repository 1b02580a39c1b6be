/*
 * Supplies ScreenNavigatorImpl objects, which need no inputs; create() always returns the one
 * factory kept in the holder class, yet each get() still builds a new navigator.
 */
package com.calvevik.one.core.navigation;

import javax.inject.Provider;

public final class ScreenNavigatorImpl_Factory implements Provider {
  @Override
  public ScreenNavigatorImpl get() {
    return newInstance();
  }

  public static ScreenNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenNavigatorImpl newInstance() {
    return new ScreenNavigatorImpl();
  }

  private static final class InstanceHolder {
    private static final ScreenNavigatorImpl_Factory INSTANCE = new ScreenNavigatorImpl_Factory();
  }
}
