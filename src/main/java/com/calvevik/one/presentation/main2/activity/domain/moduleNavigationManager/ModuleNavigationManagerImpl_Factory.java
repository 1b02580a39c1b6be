/*
 * Builds ModuleNavigationManagerImpl objects for dependency injection from two providers, one for
 * SpeedTestFlowManager and one for ChallengeTestFlowManager. get() draws one instance from each
 * provider and passes both to newInstance, which constructs a new manager per call; create and the
 * constructor only store the providers.
 */
package com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager;

import com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.challenge.ChallengeTestFlowManager;
import com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.speedTest.SpeedTestFlowManager;

import javax.inject.Provider;

public final class ModuleNavigationManagerImpl_Factory implements Provider<ModuleNavigationManagerImpl> {
  private final Provider<SpeedTestFlowManager> speedTestFlowManagerProvider;

  private final Provider<ChallengeTestFlowManager> challengeTestFlowManagerProvider;

  public ModuleNavigationManagerImpl_Factory(
      Provider<SpeedTestFlowManager> speedTestFlowManagerProvider,
      Provider<ChallengeTestFlowManager> challengeTestFlowManagerProvider) {
    this.speedTestFlowManagerProvider = speedTestFlowManagerProvider;
    this.challengeTestFlowManagerProvider = challengeTestFlowManagerProvider;
  }

  @Override
  public ModuleNavigationManagerImpl get() {
    // Asks the speed-test provider first, then the challenge provider; each get() draws from both
    // again, so nothing is kept between calls.
    return newInstance(speedTestFlowManagerProvider.get(), challengeTestFlowManagerProvider.get());
  }

  public static ModuleNavigationManagerImpl_Factory create(
      Provider<SpeedTestFlowManager> speedTestFlowManagerProvider,
      Provider<ChallengeTestFlowManager> challengeTestFlowManagerProvider) {
    return new ModuleNavigationManagerImpl_Factory(speedTestFlowManagerProvider, challengeTestFlowManagerProvider);
  }

  /**
   * Argument order matches the constructor, speed-test manager first.
   */
  public static ModuleNavigationManagerImpl newInstance(SpeedTestFlowManager speedTestFlowManager,
      ChallengeTestFlowManager challengeTestFlowManager) {
    return new ModuleNavigationManagerImpl(speedTestFlowManager, challengeTestFlowManager);
  }
}
