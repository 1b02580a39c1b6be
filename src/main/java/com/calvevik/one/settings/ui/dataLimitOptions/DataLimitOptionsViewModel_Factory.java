/*
 * Builds DataLimitOptionsViewModel objects from three injected providers: a
 * SetDataLimitConfigUseCase, a SchedulersProvider and a DataLimitOptionsDelegator. The constructor
 * only stores the providers. Each get() resolves all three and passes them to newInstance(), so
 * every call returns a new view model.
 */
package com.calvevik.one.settings.ui.dataLimitOptions;

import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.settings.ui.dataLimits.domain.SetDataLimitConfigUseCase;

import javax.inject.Provider;

public final class DataLimitOptionsViewModel_Factory implements Provider<DataLimitOptionsViewModel> {
  private final Provider<SetDataLimitConfigUseCase> setDataLimitProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<DataLimitOptionsDelegator> delegatorProvider;

  public DataLimitOptionsViewModel_Factory(
      Provider<SetDataLimitConfigUseCase> setDataLimitProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DataLimitOptionsDelegator> delegatorProvider) {
    this.setDataLimitProvider = setDataLimitProvider;
    this.schedulersProvider = schedulersProvider;
    this.delegatorProvider = delegatorProvider;
  }

  @Override
  public DataLimitOptionsViewModel get() {
    // The delegator comes from delegatorProvider, so whether it is shared with other objects
    // depends on that binding. DataLimitOptionsDelegator_Factory's get() builds a new delegator on
    // every call.
    return newInstance(setDataLimitProvider.get(), schedulersProvider.get(), delegatorProvider.get());
  }

  public static DataLimitOptionsViewModel_Factory create(
      Provider<SetDataLimitConfigUseCase> setDataLimitProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DataLimitOptionsDelegator> delegatorProvider) {
    return new DataLimitOptionsViewModel_Factory(setDataLimitProvider, schedulersProvider, delegatorProvider);
  }

  /**
   * These parameters hold the resolved objects, not providers, despite their names. They are
   * forwarded unchanged, in the same order, to the view model constructor.
   */
  public static DataLimitOptionsViewModel newInstance(
      SetDataLimitConfigUseCase setDataLimitProvider, SchedulersProvider schedulersProvider,
      DataLimitOptionsDelegator delegatorProvider) {
    return new DataLimitOptionsViewModel(setDataLimitProvider, schedulersProvider, delegatorProvider);
  }
}
