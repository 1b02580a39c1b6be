/*
 * Fills the client and retrofit fields of an AuthorizationClient that already exists.
 * injectMembers asks each provider for a value and assigns it through the matching static setter,
 * client first and then retrofit.
 */
package com.calvevik.one.core.network.client;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AuthorizationClient_MembersInjector implements MembersInjector<AuthorizationClient> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AuthorizationClient_MembersInjector(Provider<OkHttpClient> clientProvider,
      Provider<Retrofit> retrofitProvider) {
    this.clientProvider = clientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<AuthorizationClient> create(Provider<OkHttpClient> clientProvider,
      Provider<Retrofit> retrofitProvider) {
    return new AuthorizationClient_MembersInjector(clientProvider, retrofitProvider);
  }

  /**
   * Each call asks both providers again, so whether clients share instances depends on how those
   * providers are scoped.
   */
  @Override
  public void injectMembers(AuthorizationClient instance) {
    injectClient(instance, clientProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be non-private and visible from this package.
   */
  public static void injectClient(AuthorizationClient instance, OkHttpClient client) {
    instance.client = client;
  }

  public static void injectRetrofit(AuthorizationClient instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
