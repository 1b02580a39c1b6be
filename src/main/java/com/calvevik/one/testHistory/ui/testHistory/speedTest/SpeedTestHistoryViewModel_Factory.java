/*
 * Builds SpeedTestHistoryViewModel instances from five dependencies: the speed-test delegator, the
 * history use case, a schedulers provider and two state stores, one for speed tests and one for
 * challenge tests. The factory keeps one Provider per dependency, resolves all five in get() and
 * passes them to newInstance, which forwards them to the view model constructor in the same order.
 * create() wires the providers, and newInstance serves callers that already hold the objects.
 */
package com.calvevik.one.testHistory.ui.testHistory.speedTest;

import com.calvevik.one.core.model.state.challenge.ChallengeTestStateStore;
import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore;
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.testHistory.ui.testHistory.domain.GetTestHistoryUseCase;

import javax.inject.Provider;

public final class SpeedTestHistoryViewModel_Factory implements Provider<SpeedTestHistoryViewModel> {
  private final Provider<SpeedTestHistoryDelegator> delegatorProvider;

  private final Provider<GetTestHistoryUseCase> getTestHistoryUseCaseProvider;

  private final Provider<SchedulersProvider> schedulerProvider;

  /**
   * The two state stores have distinct types, so a swap between them in any argument list fails to
   * compile.
   */
  private final Provider<SpeedTestStateStore> speedTestStateStoreProvider;

  private final Provider<ChallengeTestStateStore> challengeTestStateStoreProvider;

  public SpeedTestHistoryViewModel_Factory(Provider<SpeedTestHistoryDelegator> delegatorProvider,
      Provider<GetTestHistoryUseCase> getTestHistoryUseCaseProvider,
      Provider<SchedulersProvider> schedulerProvider,
      Provider<SpeedTestStateStore> speedTestStateStoreProvider,
      Provider<ChallengeTestStateStore> challengeTestStateStoreProvider) {
    this.delegatorProvider = delegatorProvider;
    this.getTestHistoryUseCaseProvider = getTestHistoryUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.speedTestStateStoreProvider = speedTestStateStoreProvider;
    this.challengeTestStateStoreProvider = challengeTestStateStoreProvider;
  }

  @Override
  public SpeedTestHistoryViewModel get() {
    // Every call resolves all five providers anew and builds a new view model; whether the
    // dependencies are shared depends on how those providers are scoped.
    return newInstance(delegatorProvider.get(), getTestHistoryUseCaseProvider.get(), schedulerProvider.get(), speedTestStateStoreProvider.get(), challengeTestStateStoreProvider.get());
  }

  public static SpeedTestHistoryViewModel_Factory create(
      Provider<SpeedTestHistoryDelegator> delegatorProvider,
      Provider<GetTestHistoryUseCase> getTestHistoryUseCaseProvider,
      Provider<SchedulersProvider> schedulerProvider,
      Provider<SpeedTestStateStore> speedTestStateStoreProvider,
      Provider<ChallengeTestStateStore> challengeTestStateStoreProvider) {
    return new SpeedTestHistoryViewModel_Factory(delegatorProvider, getTestHistoryUseCaseProvider, schedulerProvider, speedTestStateStoreProvider, challengeTestStateStoreProvider);
  }

  public static SpeedTestHistoryViewModel newInstance(SpeedTestHistoryDelegator delegator,
      GetTestHistoryUseCase getTestHistoryUseCase, SchedulersProvider schedulersProvider,
      SpeedTestStateStore speedTestStateStore, ChallengeTestStateStore challengeTestStateStore) {
    // Argument order must match the view model constructor: delegator, use case, schedulers,
    // speed-test store, challenge store.
    return new SpeedTestHistoryViewModel(delegator, getTestHistoryUseCase, schedulersProvider, speedTestStateStore, challengeTestStateStore);
  }
}
