/*
 * Wraps a NetworkConnectionClient, taken from the held provider when get() runs, in a new
 * SKApiClient.
 */
package com.calvevik.one.core.network.v2;

import javax.inject.Provider;

public final class SKApiClient_Factory implements Provider {
  private final Provider<NetworkConnectionClient> networkConnectionClientProvider;

  public SKApiClient_Factory(Provider<NetworkConnectionClient> networkConnectionClientProvider) {
    this.networkConnectionClientProvider = networkConnectionClientProvider;
  }

  @Override
  public SKApiClient get() {
    // Whether SKApiClients share one connection client depends on the provider given to create();
    // NetworkConnectionClient_Factory by itself hands out a new one per call.
    return newInstance(networkConnectionClientProvider.get());
  }

  public static SKApiClient_Factory create(
      Provider<NetworkConnectionClient> networkConnectionClientProvider) {
    return new SKApiClient_Factory(networkConnectionClientProvider);
  }

  public static SKApiClient newInstance(NetworkConnectionClient networkConnectionClient) {
    return new SKApiClient(networkConnectionClient);
  }
}
