/*
 * Supplies TestRunnerImpl objects wired with a TestConfigurator and a TestLifecycleManager. The
 * factory stores a Provider for each, and get() reads the configurator first, then the lifecycle
 * manager, and passes both to newInstance, which calls the runner's constructor with them in that
 * order.
 */
package com.calvevik.one.speed_test_runner.runner.runner;

import com.calvevik.one.speed_test_runner.configurator.TestConfigurator;
import com.calvevik.one.speed_test_runner.lifecycleManager.TestLifecycleManager;

import javax.inject.Provider;

public final class TestRunnerImpl_Factory implements Provider<TestRunnerImpl> {
  private final Provider<TestConfigurator> testConfiguratorProvider;

  private final Provider<TestLifecycleManager> testLifecycleManagerProvider;

  public TestRunnerImpl_Factory(Provider<TestConfigurator> testConfiguratorProvider,
      Provider<TestLifecycleManager> testLifecycleManagerProvider) {
    this.testConfiguratorProvider = testConfiguratorProvider;
    this.testLifecycleManagerProvider = testLifecycleManagerProvider;
  }

  @Override
  public TestRunnerImpl get() {
    // Each call creates a new runner and asks both providers again. Whether the collaborators are
    // shared between runners depends only on what those providers return.
    return newInstance(testConfiguratorProvider.get(), testLifecycleManagerProvider.get());
  }

  /**
   * Both arguments are Providers, not instances, so neither dependency is resolved until get() is
   * called.
   */
  public static TestRunnerImpl_Factory create(Provider<TestConfigurator> testConfiguratorProvider,
      Provider<TestLifecycleManager> testLifecycleManagerProvider) {
    return new TestRunnerImpl_Factory(testConfiguratorProvider, testLifecycleManagerProvider);
  }

  public static TestRunnerImpl newInstance(TestConfigurator testConfigurator,
      TestLifecycleManager testLifecycleManager) {
    return new TestRunnerImpl(testConfigurator, testLifecycleManager);
  }
}
