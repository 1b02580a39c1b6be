/*
 * Sets App's three injected fields (worker factory, scheduled test request builder and result
 * repository) from providers supplied at construction. injectMembers takes one value from each
 * provider in that order, while the static inject methods each write a single field and can be
 * called alone, as the singleton component does with values it builds itself. The fields are
 * assigned directly, so App must declare them with at least package visibility in this package.
 */
package com.calvevik.one.application;

import androidx.hilt.work.HiltWorkerFactory;

import com.calvevik.one.core.data.result.TestResultRepository;
import com.calvevik.one.scheduler.requestBuilder.ScheduledTestWorkRequestBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<ScheduledTestWorkRequestBuilder> scheduledTestWorkRequestBuilderProvider;

  private final Provider<TestResultRepository> testResultRepositoryProvider;

  public App_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<ScheduledTestWorkRequestBuilder> scheduledTestWorkRequestBuilderProvider,
      Provider<TestResultRepository> testResultRepositoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.scheduledTestWorkRequestBuilderProvider = scheduledTestWorkRequestBuilderProvider;
    this.testResultRepositoryProvider = testResultRepositoryProvider;
  }

  public static MembersInjector<App> create(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<ScheduledTestWorkRequestBuilder> scheduledTestWorkRequestBuilderProvider,
      Provider<TestResultRepository> testResultRepositoryProvider) {
    return new App_MembersInjector(workerFactoryProvider, scheduledTestWorkRequestBuilderProvider, testResultRepositoryProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Calling injectMembers again replaces all three fields with whatever the providers return at
    // that moment.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectScheduledTestWorkRequestBuilder(instance, scheduledTestWorkRequestBuilderProvider.get());
    injectTestResultRepository(instance, testResultRepositoryProvider.get());
  }

  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectScheduledTestWorkRequestBuilder(App instance, ScheduledTestWorkRequestBuilder scheduledTestWorkRequestBuilder) {
    instance.scheduledTestWorkRequestBuilder = scheduledTestWorkRequestBuilder;
  }

  public static void injectTestResultRepository(App instance, TestResultRepository testResultRepository) {
    instance.testResultRepository = testResultRepository;
  }
}
