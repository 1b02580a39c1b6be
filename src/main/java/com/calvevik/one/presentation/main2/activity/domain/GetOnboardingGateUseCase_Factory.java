/*
 * Builds GetOnboardingGateUseCase objects for dependency injection: each get() fetches an
 * OnboardingStateStore from the held provider and passes it to newInstance, which constructs a new
 * use case every time.
 */
package com.calvevik.one.presentation.main2.activity.domain;

import com.calvevik.one.core.model.state.onboarding.OnboardingStateStore;

import javax.inject.Provider;

public final class GetOnboardingGateUseCase_Factory implements Provider<GetOnboardingGateUseCase> {
  private final Provider<OnboardingStateStore> storeProvider;

  public GetOnboardingGateUseCase_Factory(Provider<OnboardingStateStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public GetOnboardingGateUseCase get() {
    return newInstance(storeProvider.get());
  }

  public static GetOnboardingGateUseCase_Factory create(
      Provider<OnboardingStateStore> storeProvider) {
    return new GetOnboardingGateUseCase_Factory(storeProvider);
  }

  /**
   * Takes the store directly, for callers that need no provider.
   */
  public static GetOnboardingGateUseCase newInstance(OnboardingStateStore store) {
    return new GetOnboardingGateUseCase(store);
  }
}
