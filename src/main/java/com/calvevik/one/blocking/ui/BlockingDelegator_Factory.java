/*
 * Provides BlockingDelegator objects through a no-argument constructor. get builds a new one each
 * call, while create returns the one factory held in InstanceHolder, created by class
 * initialization on first use.
 */
package com.calvevik.one.blocking.ui;

import javax.inject.Provider;

public final class BlockingDelegator_Factory implements Provider<BlockingDelegator> {
  @Override
  public BlockingDelegator get() {
    return newInstance();
  }

  public static BlockingDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlockingDelegator newInstance() {
    return new BlockingDelegator();
  }

  private static final class InstanceHolder {
    private static final BlockingDelegator_Factory INSTANCE = new BlockingDelegator_Factory();
  }
}
