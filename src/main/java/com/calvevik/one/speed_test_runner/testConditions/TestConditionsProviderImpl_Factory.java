/*
 * Supplies TestConditionsProviderImpl objects backed by a TestConditionRepository. create() wraps
 * a repository Provider in a factory, get() reads it on each call, and newInstance passes the
 * repository to the constructor.
 */
package com.calvevik.one.speed_test_runner.testConditions;

import com.calvevik.one.core.data.testCondition.TestConditionRepository;

import javax.inject.Provider;

public final class TestConditionsProviderImpl_Factory implements Provider<TestConditionsProviderImpl> {
  private final Provider<TestConditionRepository> testConditionsRepositoryProvider;

  public TestConditionsProviderImpl_Factory(
      Provider<TestConditionRepository> testConditionsRepositoryProvider) {
    this.testConditionsRepositoryProvider = testConditionsRepositoryProvider;
  }

  @Override
  public TestConditionsProviderImpl get() {
    // The provider is asked again on every call, and a new TestConditionsProviderImpl is returned
    // each time.
    return newInstance(testConditionsRepositoryProvider.get());
  }

  public static TestConditionsProviderImpl_Factory create(
      Provider<TestConditionRepository> testConditionsRepositoryProvider) {
    return new TestConditionsProviderImpl_Factory(testConditionsRepositoryProvider);
  }

  /**
   * Builds the object directly from a repository the caller already has, without going through a
   * Provider.
   */
  public static TestConditionsProviderImpl newInstance(
      TestConditionRepository testConditionRepository) {
    return new TestConditionsProviderImpl(testConditionRepository);
  }
}
