/*
 * Builds DataExportViewModel from six dependencies covering the delegator, schedulers, date range,
 * date selection, the export run and sending results. Each is held as a provider, so get resolves
 * all six anew on every call and passes them straight to the view model's constructor; the factory
 * keeps no other state. create wraps a given set of providers in a new factory, and newInstance
 * skips providers entirely.
 */
package com.calvevik.one.settings.ui.dataExport;

import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.settings.ui.dataExport.domain.GetExportDateRangeUseCase;
import com.calvevik.one.settings.ui.dataExport.domain.RunDataExportUseCase;
import com.calvevik.one.settings.ui.dataExport.domain.SendResultsUseCase;
import com.calvevik.one.settings.ui.settings.controller.DateSelectionController;

import javax.inject.Provider;

public final class DataExportViewModel_Factory implements Provider {
  private final Provider<DataExportDelegator> delegatorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GetExportDateRangeUseCase> getExportDateRangeProvider;

  private final Provider<DateSelectionController> dateSelectionControllerProvider;

  private final Provider<RunDataExportUseCase> runDataExportProvider;

  private final Provider<SendResultsUseCase> sendResultsProvider;

  public DataExportViewModel_Factory(Provider<DataExportDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetExportDateRangeUseCase> getExportDateRangeProvider,
      Provider<DateSelectionController> dateSelectionControllerProvider,
      Provider<RunDataExportUseCase> runDataExportProvider,
      Provider<SendResultsUseCase> sendResultsProvider) {
    this.delegatorProvider = delegatorProvider;
    this.schedulersProvider = schedulersProvider;
    this.getExportDateRangeProvider = getExportDateRangeProvider;
    this.dateSelectionControllerProvider = dateSelectionControllerProvider;
    this.runDataExportProvider = runDataExportProvider;
    this.sendResultsProvider = sendResultsProvider;
  }

  @Override
  public DataExportViewModel get() {
    // Every provider is invoked once per call, in the same order as the constructor parameters; a
    // provider that throws stops construction before the view model exists.
    return newInstance(delegatorProvider.get(), schedulersProvider.get(), getExportDateRangeProvider.get(), dateSelectionControllerProvider.get(), runDataExportProvider.get(), sendResultsProvider.get());
  }

  public static DataExportViewModel_Factory create(
      Provider<DataExportDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetExportDateRangeUseCase> getExportDateRangeProvider,
      Provider<DateSelectionController> dateSelectionControllerProvider,
      Provider<RunDataExportUseCase> runDataExportProvider,
      Provider<SendResultsUseCase> sendResultsProvider) {
    // Each call creates a separate factory; no instance is cached here.
    return new DataExportViewModel_Factory(delegatorProvider, schedulersProvider, getExportDateRangeProvider, dateSelectionControllerProvider, runDataExportProvider, sendResultsProvider);
  }

  /**
   * Takes already-resolved dependencies, for callers that hold instances rather than providers;
   * argument order must match the view model constructor, which it forwards to unchanged.
   */
  public static DataExportViewModel newInstance(DataExportDelegator delegator,
      SchedulersProvider schedulersProvider, GetExportDateRangeUseCase getExportDateRangeUseCase,
      DateSelectionController dateSelectionController, RunDataExportUseCase runDataExportUseCase,
      SendResultsUseCase sendResultsUseCase) {
    return new DataExportViewModel(delegator, schedulersProvider, getExportDateRangeUseCase, dateSelectionController, runDataExportUseCase, sendResultsUseCase);
  }
}
