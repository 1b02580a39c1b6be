/*
 * Builds ChallengeTestFlowManagerImpl objects for dependency injection: get() fetches a
 * ChallengeTestStateStore from the held provider and passes it to newInstance, which constructs a
 * new flow manager on each call.
 */
package com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.challenge;

import com.calvevik.one.core.model.state.challenge.ChallengeTestStateStore;

import javax.inject.Provider;

public final class ChallengeTestFlowManagerImpl_Factory implements Provider<ChallengeTestFlowManagerImpl> {
  private final Provider<ChallengeTestStateStore> storeProvider;

  public ChallengeTestFlowManagerImpl_Factory(Provider<ChallengeTestStateStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public ChallengeTestFlowManagerImpl get() {
    return newInstance(storeProvider.get());
  }

  /**
   * Only stores the provider; no store is fetched until get() runs.
   */
  public static ChallengeTestFlowManagerImpl_Factory create(
      Provider<ChallengeTestStateStore> storeProvider) {
    return new ChallengeTestFlowManagerImpl_Factory(storeProvider);
  }

  public static ChallengeTestFlowManagerImpl newInstance(ChallengeTestStateStore store) {
    return new ChallengeTestFlowManagerImpl(store);
  }
}
