/*
 * Builds TestHistoryViewModel instances from four dependencies: the delegator, a schedulers
 * provider and two use cases, one for tab titles and one for whether test history exists. The
 * factory keeps one Provider per dependency, resolves all four in get() and passes them to
 * newInstance, which calls the view model constructor in the same argument order. create() wires
 * the providers, while newInstance serves callers that already hold the objects.
 */
package com.calvevik.one.testHistory.ui.testHistory;

import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.testHistory.ui.testHistory.domain.GetTabTitlesUseCase;
import com.calvevik.one.testHistory.ui.testHistory.domain.GetTestHistoryExistsUseCase;

import javax.inject.Provider;

public final class TestHistoryViewModel_Factory implements Provider<TestHistoryViewModel> {
  /**
   * Providers rather than objects are stored, so each dependency is looked up only when a view
   * model is requested.
   */
  private final Provider<TestHistoryDelegator> delegatorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GetTabTitlesUseCase> getTabTitlesProvider;

  private final Provider<GetTestHistoryExistsUseCase> getTestHistoryExistsProvider;

  public TestHistoryViewModel_Factory(Provider<TestHistoryDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetTabTitlesUseCase> getTabTitlesProvider,
      Provider<GetTestHistoryExistsUseCase> getTestHistoryExistsProvider) {
    this.delegatorProvider = delegatorProvider;
    this.schedulersProvider = schedulersProvider;
    this.getTabTitlesProvider = getTabTitlesProvider;
    this.getTestHistoryExistsProvider = getTestHistoryExistsProvider;
  }

  @Override
  public TestHistoryViewModel get() {
    // Each call asks every provider again and always builds a new view model; whether the
    // dependencies are shared between view models depends on how those providers are scoped, not
    // on this factory.
    return newInstance(delegatorProvider.get(), schedulersProvider.get(), getTabTitlesProvider.get(), getTestHistoryExistsProvider.get());
  }

  public static TestHistoryViewModel_Factory create(
      Provider<TestHistoryDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetTabTitlesUseCase> getTabTitlesProvider,
      Provider<GetTestHistoryExistsUseCase> getTestHistoryExistsProvider) {
    return new TestHistoryViewModel_Factory(delegatorProvider, schedulersProvider, getTabTitlesProvider, getTestHistoryExistsProvider);
  }

  public static TestHistoryViewModel newInstance(TestHistoryDelegator delegator,
      SchedulersProvider schedulersProvider, GetTabTitlesUseCase getTabTitlesUseCase,
      GetTestHistoryExistsUseCase getTestHistoryExistsUseCase) {
    // Arguments follow the constructor parameters exactly, so adding a dependency means changing
    // the fields, the constructor, create() and this method together.
    return new TestHistoryViewModel(delegator, schedulersProvider, getTabTitlesUseCase, getTestHistoryExistsUseCase);
  }
}
