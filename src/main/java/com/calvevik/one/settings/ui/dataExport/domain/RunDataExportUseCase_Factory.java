/*
 * Supplies RunDataExportUseCase objects from five injected providers: test results, the data
 * export repository, a Boolean anonymise flag, an ILocalStore and a DateTimeHelper. Construction
 * and create() only keep the providers, and nothing is resolved until get(). Each get() resolves
 * all five and calls newInstance(), so it returns a new use case built from whatever the providers
 * return at that moment.
 */
package com.calvevik.one.settings.ui.dataExport.domain;

import com.calvevik.android.model.state.ILocalStore;
import com.calvevik.one.core.data.dataExport.DataExportRepository;
import com.calvevik.one.core.data.result.TestResultRepository;
import com.calvevik.one.core.util.dateTime.DateTimeHelper;

import javax.inject.Provider;

public final class RunDataExportUseCase_Factory implements Provider<RunDataExportUseCase> {
  private final Provider<TestResultRepository> resultRepositoryProvider;

  private final Provider<DataExportRepository> dataExportRepositoryProvider;

  private final Provider<Boolean> anonymiseProvider;

  private final Provider<ILocalStore> localStoreProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  /**
   * create(), this constructor, get() and newInstance() all pass the dependencies in the same
   * order, so adding or removing one means changing all four in step.
   */
  public RunDataExportUseCase_Factory(Provider<TestResultRepository> resultRepositoryProvider,
      Provider<DataExportRepository> dataExportRepositoryProvider,
      Provider<Boolean> anonymiseProvider, Provider<ILocalStore> localStoreProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.dataExportRepositoryProvider = dataExportRepositoryProvider;
    this.anonymiseProvider = anonymiseProvider;
    this.localStoreProvider = localStoreProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
  }

  @Override
  public RunDataExportUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order.
    // The Boolean from anonymiseProvider is unboxed, so a null value fails with
    // NullPointerException before the use case is built.
    return newInstance(resultRepositoryProvider.get(), dataExportRepositoryProvider.get(), anonymiseProvider.get(), localStoreProvider.get(), dateTimeHelperProvider.get());
  }

  public static RunDataExportUseCase_Factory create(
      Provider<TestResultRepository> resultRepositoryProvider,
      Provider<DataExportRepository> dataExportRepositoryProvider,
      Provider<Boolean> anonymiseProvider, Provider<ILocalStore> localStoreProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new RunDataExportUseCase_Factory(resultRepositoryProvider, dataExportRepositoryProvider, anonymiseProvider, localStoreProvider, dateTimeHelperProvider);
  }

  public static RunDataExportUseCase newInstance(TestResultRepository resultRepository,
      DataExportRepository dataExportRepository, boolean anonymise, ILocalStore localStore,
      DateTimeHelper dateTimeHelper) {
    return new RunDataExportUseCase(resultRepository, dataExportRepository, anonymise, localStore, dateTimeHelper);
  }
}
