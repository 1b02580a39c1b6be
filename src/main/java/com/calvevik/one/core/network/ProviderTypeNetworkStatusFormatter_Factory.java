/*
 * Supplies a new ProviderTypeNetworkStatusFormatter on each get(), while the factory itself is
 * shared.
 */
package com.calvevik.one.core.network;

import javax.inject.Provider;

public final class ProviderTypeNetworkStatusFormatter_Factory implements Provider {
  @Override
  public ProviderTypeNetworkStatusFormatter get() {
    return newInstance();
  }

  public static ProviderTypeNetworkStatusFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProviderTypeNetworkStatusFormatter newInstance() {
    return new ProviderTypeNetworkStatusFormatter();
  }

  /**
   * The holder class is loaded, and INSTANCE built, only when create() first reads it, and Java
   * class initialization makes that happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final ProviderTypeNetworkStatusFormatter_Factory INSTANCE = new ProviderTypeNetworkStatusFormatter_Factory();
  }
}
