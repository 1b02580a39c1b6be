/*
 * Builds GetLicencesUseCase objects from an SKSdk provider and an Android Context provider. Each
 * get() call requests both afresh and passes them to newInstance, SDK first.
 */
package com.calvevik.one.settings.ui.licences.domain;

import android.content.Context;

import com.calvevik.android.SKSdk;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetLicencesUseCase_Factory implements Provider<GetLicencesUseCase> {
  private final Provider<SKSdk> sdkProvider;

  private final Provider<Context> contextProvider;

  public GetLicencesUseCase_Factory(Provider<SKSdk> sdkProvider,
      Provider<Context> contextProvider) {
    this.sdkProvider = sdkProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetLicencesUseCase get() {
    return newInstance(sdkProvider.get(), contextProvider.get());
  }

  public static GetLicencesUseCase_Factory create(Provider<SKSdk> sdkProvider,
      Provider<Context> contextProvider) {
    return new GetLicencesUseCase_Factory(sdkProvider, contextProvider);
  }

  // Can be called directly when the SDK and context are already resolved; the argument order here
  // must match the use case constructor.
  public static GetLicencesUseCase newInstance(SKSdk sdk, Context context) {
    return new GetLicencesUseCase(sdk, context);
  }
}
