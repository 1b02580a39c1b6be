/*
 * Builds TestConditionsViewModel objects from four injected dependencies: a delegator, a
 * schedulers provider, and the use cases that read and write test conditions. The factory keeps
 * the four providers it was given and resolves all of them again on each get, so every view model
 * receives whatever those providers return at that moment, shared or new.
 */
package com.calvevik.one.speed_test.ui.testCondtions;

import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.speed_test.ui.testCondtions.domain.GetTestConditionsUseCase;
import com.calvevik.one.speed_test.ui.testCondtions.domain.SetTestConditionsUseCase;

import javax.inject.Provider;

public final class TestConditionsViewModel_Factory implements Provider<TestConditionsViewModel> {
  /**
   * Providers are stored as given, with no null check; a null one fails only when get is called.
   */
  private final Provider<TestConditionsDelegator> delegatorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GetTestConditionsUseCase> getTestConditionsProvider;

  private final Provider<SetTestConditionsUseCase> setTestConditionsProvider;

  public TestConditionsViewModel_Factory(Provider<TestConditionsDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetTestConditionsUseCase> getTestConditionsProvider,
      Provider<SetTestConditionsUseCase> setTestConditionsProvider) {
    this.delegatorProvider = delegatorProvider;
    this.schedulersProvider = schedulersProvider;
    this.getTestConditionsProvider = getTestConditionsProvider;
    this.setTestConditionsProvider = setTestConditionsProvider;
  }

  @Override
  public TestConditionsViewModel get() {
    // Arguments follow the constructor's parameter order; each has a distinct type, so a swap
    // fails to compile rather than mixing dependencies.
    return newInstance(delegatorProvider.get(), schedulersProvider.get(), getTestConditionsProvider.get(), setTestConditionsProvider.get());
  }

  public static TestConditionsViewModel_Factory create(
      Provider<TestConditionsDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetTestConditionsUseCase> getTestConditionsProvider,
      Provider<SetTestConditionsUseCase> setTestConditionsProvider) {
    return new TestConditionsViewModel_Factory(delegatorProvider, schedulersProvider, getTestConditionsProvider, setTestConditionsProvider);
  }

  /**
   * Takes already-resolved objects, letting a caller that holds them build the view model without
   * going through any provider.
   */
  public static TestConditionsViewModel newInstance(TestConditionsDelegator delegator,
      SchedulersProvider schedulersProvider, GetTestConditionsUseCase getTestConditionsProvider,
      SetTestConditionsUseCase setTestConditionsProvider) {
    return new TestConditionsViewModel(delegator, schedulersProvider, getTestConditionsProvider, setTestConditionsProvider);
  }
}
