/*
 * Supplies SchedulersProviderImpl objects that take no inputs; create() returns one shared factory
 * built lazily in its holder class, while each get() still constructs a new instance.
 */
package com.calvevik.one.core.util.schedulersProvider;

import javax.inject.Provider;

public final class SchedulersProviderImpl_Factory implements Provider {
  @Override
  public SchedulersProviderImpl get() {
    return newInstance();
  }

  public static SchedulersProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulersProviderImpl newInstance() {
    return new SchedulersProviderImpl();
  }

  private static final class InstanceHolder {
    private static final SchedulersProviderImpl_Factory INSTANCE = new SchedulersProviderImpl_Factory();
  }
}
