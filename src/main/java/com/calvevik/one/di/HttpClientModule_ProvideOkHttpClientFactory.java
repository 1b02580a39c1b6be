/*
 * Supplies an OkHttpClient on each get() by calling provideOkHttpClient on the HttpClientModule
 * instance passed to the constructor, and rejects a null result.
 */
package com.calvevik.one.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpClientModule_ProvideOkHttpClientFactory implements Provider {
  private final HttpClientModule module;

  public HttpClientModule_ProvideOkHttpClientFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static HttpClientModule_ProvideOkHttpClientFactory create(HttpClientModule module) {
    return new HttpClientModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(HttpClientModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands a null client to its callers.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
