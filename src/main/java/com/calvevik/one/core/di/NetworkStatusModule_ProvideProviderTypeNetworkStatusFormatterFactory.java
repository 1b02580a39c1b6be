/*
 * Supplies the INetworkStatusFormatter from NetworkStatusModule's
 * provideProviderTypeNetworkStatusFormatter with no inputs; create() hands out one shared
 * field-less factory, and get() forwards to the static method.
 */
package com.calvevik.one.core.di;

import com.calvevik.one.core.network.INetworkStatusFormatter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NetworkStatusModule_ProvideProviderTypeNetworkStatusFormatterFactory implements Provider {
   public static NetworkStatusModule_ProvideProviderTypeNetworkStatusFormatterFactory create() {
      return com.calvevik.one.core.di.NetworkStatusModule_ProvideProviderTypeNetworkStatusFormatterFactory.InstanceHolder.INSTANCE;
   }

   public static INetworkStatusFormatter provideProviderTypeNetworkStatusFormatter() {
      INetworkStatusFormatter formatter = NetworkStatusModule.INSTANCE.provideProviderTypeNetworkStatusFormatter();
      // A null from the module throws here rather than reaching the injection site.
      return Preconditions.checkNotNullFromProvides(formatter);
   }

   @Override
   public INetworkStatusFormatter get() {
      return provideProviderTypeNetworkStatusFormatter();
   }

   /**
    * Defers building the shared factory until create() first reads INSTANCE, relying on JVM class
    * initialization to run it once.
    */
   private static final class InstanceHolder {
      private static final NetworkStatusModule_ProvideProviderTypeNetworkStatusFormatterFactory INSTANCE = new NetworkStatusModule_ProvideProviderTypeNetworkStatusFormatterFactory();
   }
}
