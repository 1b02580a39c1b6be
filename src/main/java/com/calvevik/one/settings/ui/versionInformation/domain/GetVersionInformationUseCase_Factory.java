/*
 * Creates GetVersionInformationUseCase objects from an SKSdk provider and a Context provider. The
 * factory only holds the two providers; get() resolves both and hands them to newInstance(), which
 * calls the use-case constructor with the sdk first and the context second.
 */
package com.calvevik.one.settings.ui.versionInformation.domain;

import android.content.Context;

import com.calvevik.android.SKSdk;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetVersionInformationUseCase_Factory implements Provider<GetVersionInformationUseCase> {
  private final Provider<SKSdk> sdkProvider;

  private final Provider<Context> contextProvider;

  public GetVersionInformationUseCase_Factory(Provider<SKSdk> sdkProvider,
      Provider<Context> contextProvider) {
    this.sdkProvider = sdkProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetVersionInformationUseCase get() {
    // Both providers are queried on every call, so this factory caches neither the SKSdk nor the
    // Context.
    return newInstance(sdkProvider.get(), contextProvider.get());
  }

  public static GetVersionInformationUseCase_Factory create(Provider<SKSdk> sdkProvider,
      Provider<Context> contextProvider) {
    return new GetVersionInformationUseCase_Factory(sdkProvider, contextProvider);
  }

  public static GetVersionInformationUseCase newInstance(SKSdk sdk, Context context) {
    return new GetVersionInformationUseCase(sdk, context);
  }
}
