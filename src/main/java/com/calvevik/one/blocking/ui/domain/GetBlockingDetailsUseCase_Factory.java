/*
 * Supplies GetBlockingDetailsUseCase instances built from a Gson, a FirebaseRemoteConfig and a
 * DateTimeHelper. create() wraps the three providers once, and each later get() reads all three
 * again and hands the results to newInstance, so every call yields a separate use case.
 */
package com.calvevik.one.blocking.ui.domain;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.calvevik.one.core.util.dateTime.DateTimeHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBlockingDetailsUseCase_Factory implements Provider<GetBlockingDetailsUseCase> {
  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  public GetBlockingDetailsUseCase_Factory(Provider<Gson> gsonProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    this.gsonProvider = gsonProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
  }

  @Override
  public GetBlockingDetailsUseCase get() {
    // Providers are read in constructor-argument order; if one throws, no use case is built and
    // the providers after it are never read.
    return newInstance(gsonProvider.get(), firebaseRemoteConfigProvider.get(), dateTimeHelperProvider.get());
  }

  public static GetBlockingDetailsUseCase_Factory create(Provider<Gson> gsonProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new GetBlockingDetailsUseCase_Factory(gsonProvider, firebaseRemoteConfigProvider, dateTimeHelperProvider);
  }

  // Bypasses the providers for callers that already hold all three dependencies; it does nothing
  // beyond calling the constructor.
  public static GetBlockingDetailsUseCase newInstance(Gson gson,
      FirebaseRemoteConfig firebaseRemoteConfig, DateTimeHelper dateTimeHelper) {
    return new GetBlockingDetailsUseCase(gson, firebaseRemoteConfig, dateTimeHelper);
  }
}
