/*
 * Builds SetOnboardingGateUseCase objects for dependency injection, wiring in an
 * OnboardingStateStore taken from the held provider on each get() call; each call constructs a new
 * use case.
 */
package com.calvevik.one.presentation.main2.activity.domain;

import com.calvevik.one.core.model.state.onboarding.OnboardingStateStore;

import javax.inject.Provider;

public final class SetOnboardingGateUseCase_Factory implements Provider<SetOnboardingGateUseCase> {
  private final Provider<OnboardingStateStore> storeProvider;

  public SetOnboardingGateUseCase_Factory(Provider<OnboardingStateStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SetOnboardingGateUseCase get() {
    // Whether this and the reading use case share one store depends on how the provider is bound.
    return newInstance(storeProvider.get());
  }

  public static SetOnboardingGateUseCase_Factory create(
      Provider<OnboardingStateStore> storeProvider) {
    return new SetOnboardingGateUseCase_Factory(storeProvider);
  }

  public static SetOnboardingGateUseCase newInstance(OnboardingStateStore store) {
    return new SetOnboardingGateUseCase(store);
  }
}
