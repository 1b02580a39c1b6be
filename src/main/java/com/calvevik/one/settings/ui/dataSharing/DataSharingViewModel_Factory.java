/*
 * Builds DataSharingViewModel objects from five providers: a delegator, a SchedulersProvider, set
 * and get contact use cases, and a SpeedTestStateStore. The constructor and create only store the
 * providers, so nothing is resolved until get(). Each get() asks every provider once and passes
 * the five values positionally to newInstance, which forwards them to the view model constructor
 * in the same order. Any change to that constructor's parameters must be mirrored in the fields,
 * both constructors, create and get together.
 */
package com.calvevik.one.settings.ui.dataSharing;

import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore;
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.settings.ui.dataSharing.domain.GetContactUseCase;
import com.calvevik.one.settings.ui.dataSharing.domain.SetContactUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataSharingViewModel_Factory implements Provider<DataSharingViewModel> {
  private final Provider<DataSharingDelegator> delegatorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<SetContactUseCase> setContactProvider;

  private final Provider<GetContactUseCase> getContactProvider;

  private final Provider<SpeedTestStateStore> speedTestStateStoreProvider;

  public DataSharingViewModel_Factory(Provider<DataSharingDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<SetContactUseCase> setContactProvider,
      Provider<GetContactUseCase> getContactProvider,
      Provider<SpeedTestStateStore> speedTestStateStoreProvider) {
    this.delegatorProvider = delegatorProvider;
    this.schedulersProvider = schedulersProvider;
    this.setContactProvider = setContactProvider;
    this.getContactProvider = getContactProvider;
    this.speedTestStateStoreProvider = speedTestStateStoreProvider;
  }

  // Provider calls run in argument order, delegator first and speed test store last. If one
  // throws, the later providers are not queried and no view model is built.
  @Override
  public DataSharingViewModel get() {
    return newInstance(delegatorProvider.get(), schedulersProvider.get(), setContactProvider.get(), getContactProvider.get(), speedTestStateStoreProvider.get());
  }

  public static DataSharingViewModel_Factory create(
      Provider<DataSharingDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SetContactUseCase> setContactProvider,
      Provider<GetContactUseCase> getContactProvider,
      Provider<SpeedTestStateStore> speedTestStateStoreProvider) {
    return new DataSharingViewModel_Factory(delegatorProvider, schedulersProvider, setContactProvider, getContactProvider, speedTestStateStoreProvider);
  }

  public static DataSharingViewModel newInstance(DataSharingDelegator delegator,
      SchedulersProvider schedulersProvider, SetContactUseCase setContactUseCase,
      GetContactUseCase getContactUseCase, SpeedTestStateStore speedTestStateStore) {
    return new DataSharingViewModel(delegator, schedulersProvider, setContactUseCase, getContactUseCase, speedTestStateStore);
  }
}
