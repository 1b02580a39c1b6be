/*
 * Supplies the INetworkStatusData object by calling NetworkStatusModule's provideNetworkStatusData
 * with no inputs and rejecting a null result through Preconditions.checkNotNullFromProvides.
 */
package com.calvevik.one.core.di;

import com.calvevik.one.core.network.INetworkStatusData;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NetworkStatusModule_ProvideNetworkStatusDataFactory implements Provider {
   /**
    * The factory has no fields, so every caller can share the one instance the holder class
    * builds.
    */
   public static NetworkStatusModule_ProvideNetworkStatusDataFactory create() {
      return com.calvevik.one.core.di.NetworkStatusModule_ProvideNetworkStatusDataFactory.InstanceHolder.INSTANCE;
   }

   public static INetworkStatusData provideNetworkStatusData() {
      INetworkStatusData networkStatusData = NetworkStatusModule.INSTANCE.provideNetworkStatusData();
      // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
      return Preconditions.checkNotNullFromProvides(networkStatusData);
   }

   @Override
   public INetworkStatusData get() {
      return provideNetworkStatusData();
   }

   /**
    * The JVM initializes INSTANCE when InstanceHolder is first loaded, which first happens inside
    * create(), so construction is lazy and happens once.
    */
   private static final class InstanceHolder {
      private static final NetworkStatusModule_ProvideNetworkStatusDataFactory INSTANCE = new NetworkStatusModule_ProvideNetworkStatusDataFactory();
   }
}
