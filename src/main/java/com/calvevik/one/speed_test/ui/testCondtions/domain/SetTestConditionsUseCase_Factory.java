/*
 * Builds SetTestConditionsUseCase objects around a TestConditionRepository, looking the repository
 * up from its provider on every get rather than once at construction.
 */
package com.calvevik.one.speed_test.ui.testCondtions.domain;

import com.calvevik.one.core.data.testCondition.TestConditionRepository;

import javax.inject.Provider;

public final class SetTestConditionsUseCase_Factory implements Provider<SetTestConditionsUseCase> {
  private final Provider<TestConditionRepository> testConditionsRepositoryProvider;

  public SetTestConditionsUseCase_Factory(
      Provider<TestConditionRepository> testConditionsRepositoryProvider) {
    this.testConditionsRepositoryProvider = testConditionsRepositoryProvider;
  }

  @Override
  public SetTestConditionsUseCase get() {
    // Whether successive use cases share one repository depends on the provider passed to create,
    // not on this factory.
    return newInstance(testConditionsRepositoryProvider.get());
  }

  public static SetTestConditionsUseCase_Factory create(
      Provider<TestConditionRepository> testConditionsRepositoryProvider) {
    return new SetTestConditionsUseCase_Factory(testConditionsRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold a repository and need no provider.
   */
  public static SetTestConditionsUseCase newInstance(
      TestConditionRepository testConditionsRepository) {
    return new SetTestConditionsUseCase(testConditionsRepository);
  }
}
