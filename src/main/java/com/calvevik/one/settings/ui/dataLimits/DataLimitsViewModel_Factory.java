/*
 * Builds DataLimitsViewModel objects from six injected providers: a DataLimitsDelegator, get and
 * set use cases for the data limit configuration, a SchedulersProvider, a DataLimitsController and
 * a ResetDayController. The constructor and create() only store the providers. Each get() resolves
 * all six in parameter order and passes them to newInstance(). Every call therefore yields a new
 * view model wired to whatever the providers return at that time.
 */
package com.calvevik.one.settings.ui.dataLimits;

import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.settings.ui.dataLimits.domain.GetDataLimitConfigUseCase;
import com.calvevik.one.settings.ui.dataLimits.domain.SetDataLimitConfigUseCase;
import com.calvevik.one.settings.ui.settings.controller.DataLimitsController;
import com.calvevik.one.settings.ui.settings.controller.ResetDayController;

import javax.inject.Provider;

public final class DataLimitsViewModel_Factory implements Provider<DataLimitsViewModel> {
  private final Provider<DataLimitsDelegator> delegatorProvider;

  private final Provider<GetDataLimitConfigUseCase> getConfigProvider;

  private final Provider<SetDataLimitConfigUseCase> setConfigProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<DataLimitsController> dataLimitsControllerProvider;

  /**
   * Holds the ResetDayController provider; it is the last constructor argument and fills the last
   * view model parameter.
   */
  private final Provider<ResetDayController> daySelectionControllerProvider;

  public DataLimitsViewModel_Factory(Provider<DataLimitsDelegator> delegatorProvider,
      Provider<GetDataLimitConfigUseCase> getConfigProvider,
      Provider<SetDataLimitConfigUseCase> setConfigProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DataLimitsController> dataLimitsControllerProvider,
      Provider<ResetDayController> daySelectionControllerProvider) {
    this.delegatorProvider = delegatorProvider;
    this.getConfigProvider = getConfigProvider;
    this.setConfigProvider = setConfigProvider;
    this.schedulersProvider = schedulersProvider;
    this.dataLimitsControllerProvider = dataLimitsControllerProvider;
    this.daySelectionControllerProvider = daySelectionControllerProvider;
  }

  @Override
  public DataLimitsViewModel get() {
    // If a provider throws here, construction stops, and the providers to its left have already
    // been called.
    return newInstance(delegatorProvider.get(), getConfigProvider.get(), setConfigProvider.get(), schedulersProvider.get(), dataLimitsControllerProvider.get(), daySelectionControllerProvider.get());
  }

  /**
   * Static counterpart of the constructor. Both take the six providers in the same order, and that
   * order must stay aligned with get() and newInstance() whenever a dependency changes.
   */
  public static DataLimitsViewModel_Factory create(Provider<DataLimitsDelegator> delegatorProvider,
      Provider<GetDataLimitConfigUseCase> getConfigProvider,
      Provider<SetDataLimitConfigUseCase> setConfigProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DataLimitsController> dataLimitsControllerProvider,
      Provider<ResetDayController> daySelectionControllerProvider) {
    return new DataLimitsViewModel_Factory(delegatorProvider, getConfigProvider, setConfigProvider, schedulersProvider, dataLimitsControllerProvider, daySelectionControllerProvider);
  }

  /**
   * Takes resolved objects under provider-style parameter names and forwards them unchanged, so
   * callers can build the view model directly without any providers.
   */
  public static DataLimitsViewModel newInstance(DataLimitsDelegator delegatorProvider,
      GetDataLimitConfigUseCase getConfigProvider,
      SetDataLimitConfigUseCase setConfigProvider, SchedulersProvider schedulersProvider,
      DataLimitsController dataLimitsControllerProvider,
      ResetDayController daySelectionControllerProvider) {
    return new DataLimitsViewModel(delegatorProvider, getConfigProvider, setConfigProvider, schedulersProvider, dataLimitsControllerProvider, daySelectionControllerProvider);
  }
}
