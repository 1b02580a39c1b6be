/*
 * Builds TestDefinitionsViewModel instances from three injected providers: a
 * TestDefinitionsDelegator, a SchedulersProvider and a GetTestDefinitionsUseCase. The constructor
 * only stores the providers. get() resolves all three on every call and passes them to
 * newInstance, which calls the view model constructor in that order.
 */
package com.calvevik.one.settings.ui.testDefinitions;

import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.settings.ui.testDefinitions.domain.GetTestDefinitionsUseCase;

import javax.inject.Provider;

public final class TestDefinitionsViewModel_Factory implements Provider<TestDefinitionsViewModel> {
  private final Provider<TestDefinitionsDelegator> delegatorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GetTestDefinitionsUseCase> getTestDefinitionsProvider;

  public TestDefinitionsViewModel_Factory(Provider<TestDefinitionsDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetTestDefinitionsUseCase> getTestDefinitionsProvider) {
    this.delegatorProvider = delegatorProvider;
    this.schedulersProvider = schedulersProvider;
    this.getTestDefinitionsProvider = getTestDefinitionsProvider;
  }

  @Override
  public TestDefinitionsViewModel get() {
    // The providers are resolved left to right, delegator first, so any work they do on resolution
    // runs in that order. Each call yields a new view model.
    return newInstance(delegatorProvider.get(), schedulersProvider.get(), getTestDefinitionsProvider.get());
  }

  public static TestDefinitionsViewModel_Factory create(
      Provider<TestDefinitionsDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetTestDefinitionsUseCase> getTestDefinitionsProvider) {
    // Equivalent to calling the constructor. No provider is queried until get() runs.
    return new TestDefinitionsViewModel_Factory(delegatorProvider, schedulersProvider, getTestDefinitionsProvider);
  }

  /**
   * Takes already-resolved dependencies and skips the providers, so it can be called without a
   * factory instance.
   */
  public static TestDefinitionsViewModel newInstance(TestDefinitionsDelegator delegator,
      SchedulersProvider schedulersProvider, GetTestDefinitionsUseCase getTestDefinitionsProvider) {
    return new TestDefinitionsViewModel(delegator, schedulersProvider, getTestDefinitionsProvider);
  }
}
