/*
 * Assembles a Retrofit instance from a base URL string, a Gson and an OkHttpClient, each pulled
 * from its own provider on every get(). The NetworkingModule singleton does the actual building;
 * this class only resolves the three inputs in order and rejects a null result.
 */
package com.calvevik.one.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvideRetrofitFactory implements Provider {
  /**
   * Supplies the URL string that becomes the first argument to the module's provideRetrofit.
   */
  private final Provider<String> urlProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkingModule_ProvideRetrofitFactory(Provider<String> urlProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.urlProvider = urlProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are resolved before the module is called, so a provider that throws
    // stops the call before any Retrofit setup runs.
    return provideRetrofit(urlProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkingModule_ProvideRetrofitFactory create(Provider<String> urlProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkingModule_ProvideRetrofitFactory(urlProvider, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(String url, Gson gson, OkHttpClient okHttpClient) {
    // A null Retrofit from the module is converted into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideRetrofit(url, gson, okHttpClient));
  }
}
