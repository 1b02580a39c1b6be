/*
 * Supplies NetworkConnectionClient objects that need no inputs; the factory is a single instance
 * created lazily in its holder class, but every get() call constructs a new client.
 */
package com.calvevik.one.core.network.v2;

import javax.inject.Provider;

public final class NetworkConnectionClient_Factory implements Provider {
  @Override
  public NetworkConnectionClient get() {
    return newInstance();
  }

  public static NetworkConnectionClient_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkConnectionClient newInstance() {
    return new NetworkConnectionClient();
  }

  private static final class InstanceHolder {
    private static final NetworkConnectionClient_Factory INSTANCE = new NetworkConnectionClient_Factory();
  }
}
