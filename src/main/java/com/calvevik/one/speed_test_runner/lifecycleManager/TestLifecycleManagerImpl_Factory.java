/*
 * Supplies TestLifecycleManagerImpl objects that need two collaborators, an ErrorReporter and a
 * DataLimitManager. The factory keeps one Provider for each, and get() reads both and passes them
 * to newInstance, which calls the constructor with the same argument order.
 */
package com.calvevik.one.speed_test_runner.lifecycleManager;

import com.calvevik.one.error_reporter.ErrorReporter;
import com.calvevik.one.speed_test_runner.dataLimit.DataLimitManager;

import javax.inject.Provider;

public final class TestLifecycleManagerImpl_Factory implements Provider<TestLifecycleManagerImpl> {
  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<DataLimitManager> dataLimitManagerProvider;

  public TestLifecycleManagerImpl_Factory(Provider<ErrorReporter> errorReporterProvider,
      Provider<DataLimitManager> dataLimitManagerProvider) {
    this.errorReporterProvider = errorReporterProvider;
    this.dataLimitManagerProvider = dataLimitManagerProvider;
  }

  @Override
  public TestLifecycleManagerImpl get() {
    // The error reporter is read before the data limit manager, so if either provider fails, no
    // manager is built. Each call reads both providers again.
    return newInstance(errorReporterProvider.get(), dataLimitManagerProvider.get());
  }

  public static TestLifecycleManagerImpl_Factory create(
      Provider<ErrorReporter> errorReporterProvider,
      Provider<DataLimitManager> dataLimitManagerProvider) {
    // The two providers must be passed in this order. Swapping them will not compile, because
    // their types differ.
    return new TestLifecycleManagerImpl_Factory(errorReporterProvider, dataLimitManagerProvider);
  }

  public static TestLifecycleManagerImpl newInstance(ErrorReporter errorReporter,
      DataLimitManager dataLimitManager) {
    return new TestLifecycleManagerImpl(errorReporter, dataLimitManager);
  }
}
