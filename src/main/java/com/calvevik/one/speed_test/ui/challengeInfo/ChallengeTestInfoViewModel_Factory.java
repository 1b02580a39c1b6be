/*
 * Supplies ChallengeTestInfoViewModel instances through the javax.inject Provider interface. It
 * takes a ChallengeTestStateStore from the held provider on each get call.
 */
package com.calvevik.one.speed_test.ui.challengeInfo;

import com.calvevik.one.core.model.state.challenge.ChallengeTestStateStore;

import javax.inject.Provider;

public final class ChallengeTestInfoViewModel_Factory implements Provider<ChallengeTestInfoViewModel> {
  private final Provider<ChallengeTestStateStore> storeProvider;

  public ChallengeTestInfoViewModel_Factory(Provider<ChallengeTestStateStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public ChallengeTestInfoViewModel get() {
    // A new view model is built on every call. Whether instances share one store depends only on
    // what storeProvider returns.
    return newInstance(storeProvider.get());
  }

  public static ChallengeTestInfoViewModel_Factory create(
      Provider<ChallengeTestStateStore> storeProvider) {
    return new ChallengeTestInfoViewModel_Factory(storeProvider);
  }

  public static ChallengeTestInfoViewModel newInstance(ChallengeTestStateStore store) {
    return new ChallengeTestInfoViewModel(store);
  }
}
