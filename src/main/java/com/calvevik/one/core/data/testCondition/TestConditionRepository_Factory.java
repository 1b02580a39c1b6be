/*
 * Builds TestConditionRepository instances for dependency injection from two providers. get()
 * hands the repository the database-service provider itself, so the repository fetches the service
 * when it asks for it. The schedulers provider, by contrast, is resolved once per get() call.
 * create() wraps the providers in a factory, and newInstance() builds a repository without one.
 */
package com.calvevik.one.core.data.testCondition;

import com.calvevik.one.core.data.testCondition.cache.TestConditionDbService;
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;

import javax.inject.Provider;

public final class TestConditionRepository_Factory implements Provider<TestConditionRepository> {
  private final Provider<TestConditionDbService> testConditionDbServiceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public TestConditionRepository_Factory(
      Provider<TestConditionDbService> testConditionDbServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.testConditionDbServiceProvider = testConditionDbServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TestConditionRepository get() {
    // Nothing is cached here: each get() call yields a new repository and a fresh
    // SchedulersProvider lookup.
    return newInstance(testConditionDbServiceProvider, schedulersProvider.get());
  }

  public static TestConditionRepository_Factory create(
      Provider<TestConditionDbService> testConditionDbServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new TestConditionRepository_Factory(testConditionDbServiceProvider, schedulersProvider);
  }

  public static TestConditionRepository newInstance(
      Provider<TestConditionDbService> testConditionDbServiceProvider,
      SchedulersProvider schedulersProvider) {
    return new TestConditionRepository(testConditionDbServiceProvider, schedulersProvider);
  }
}
