/*
 * Supplies an INetworkStatus for injection by taking a status data object and a formatter from two
 * providers and passing both to NetworkStatusModule's provideExecutorProgressNetworkStatus. The
 * instance get() path and the static path end in the same module call. A null from the module
 * fails in Preconditions.checkNotNullFromProvides instead of being returned.
 */
package com.calvevik.one.core.di;

import com.calvevik.one.core.network.INetworkStatus;
import com.calvevik.one.core.network.INetworkStatusData;
import com.calvevik.one.core.network.INetworkStatusFormatter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NetworkStatusModule_ProvideExecutorProgressNetworkStatusFactory implements Provider {
   private final Provider<INetworkStatusData> networkStatusDataProvider;
   private final Provider<INetworkStatusFormatter> networkStatusFormatterProvider;

   public NetworkStatusModule_ProvideExecutorProgressNetworkStatusFactory(Provider<INetworkStatusData> networkStatusDataProvider, Provider<INetworkStatusFormatter> networkStatusFormatterProvider) {
      this.networkStatusDataProvider = networkStatusDataProvider;
      this.networkStatusFormatterProvider = networkStatusFormatterProvider;
   }

   public static NetworkStatusModule_ProvideExecutorProgressNetworkStatusFactory create(Provider<INetworkStatusData> networkStatusDataProvider, Provider<INetworkStatusFormatter> networkStatusFormatterProvider) {
      return new NetworkStatusModule_ProvideExecutorProgressNetworkStatusFactory(networkStatusDataProvider, networkStatusFormatterProvider);
   }

   /**
    * Static entry for callers that already hold both dependencies; it keeps no cache, so every
    * call asks the module again.
    */
   public static INetworkStatus provideExecutorProgressNetworkStatus(INetworkStatusData data, INetworkStatusFormatter formatter) {
      INetworkStatus networkStatus = NetworkStatusModule.INSTANCE.provideExecutorProgressNetworkStatus(data, formatter);
      // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
      return Preconditions.checkNotNullFromProvides(networkStatus);
   }

   @Override
   public INetworkStatus get() {
      // Data is resolved before the formatter, and whether repeated get() calls share those values
      // depends on the two providers passed in.
      return provideExecutorProgressNetworkStatus(this.networkStatusDataProvider.get(), this.networkStatusFormatterProvider.get());
   }
}
