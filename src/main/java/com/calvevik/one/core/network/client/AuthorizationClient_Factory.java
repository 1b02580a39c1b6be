/*
 * Builds an AuthorizationClient with its no-argument constructor, then hands it an OkHttpClient
 * and a Retrofit through AuthorizationClient_MembersInjector before returning it.
 */
package com.calvevik.one.core.network.client;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AuthorizationClient_Factory implements Provider {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AuthorizationClient_Factory(Provider<OkHttpClient> clientProvider,
      Provider<Retrofit> retrofitProvider) {
    this.clientProvider = clientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthorizationClient get() {
    // Order matters here: the object exists before its dependencies are set, so newInstance()
    // alone supplies neither of them, and anyone calling it directly must run both inject calls as
    // get() does.
    AuthorizationClient instance = newInstance();
    AuthorizationClient_MembersInjector.injectClient(instance, clientProvider.get());
    AuthorizationClient_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static AuthorizationClient_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<Retrofit> retrofitProvider) {
    return new AuthorizationClient_Factory(clientProvider, retrofitProvider);
  }

  public static AuthorizationClient newInstance() {
    return new AuthorizationClient();
  }
}
