/*
 * Builds LicencesViewModel objects from providers of a LicencesDelegator, a SchedulersProvider and
 * a GetLicencesUseCase. The constructor and create just keep the providers. get() requests one
 * value from each, in that order, and passes them to newInstance, which calls the view model
 * constructor with the same argument order.
 */
package com.calvevik.one.settings.ui.licences;

import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.settings.ui.licences.domain.GetLicencesUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LicencesViewModel_Factory implements Provider<LicencesViewModel> {
  private final Provider<LicencesDelegator> delegatorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GetLicencesUseCase> getLicencesUseCaseProvider;

  public LicencesViewModel_Factory(Provider<LicencesDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetLicencesUseCase> getLicencesUseCaseProvider) {
    this.delegatorProvider = delegatorProvider;
    this.schedulersProvider = schedulersProvider;
    this.getLicencesUseCaseProvider = getLicencesUseCaseProvider;
  }

  // Every call produces a new view model. Any reuse of the delegator or use case depends only on
  // how their providers are scoped, since this factory keeps no instances.
  @Override
  public LicencesViewModel get() {
    return newInstance(delegatorProvider.get(), schedulersProvider.get(), getLicencesUseCaseProvider.get());
  }

  public static LicencesViewModel_Factory create(Provider<LicencesDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetLicencesUseCase> getLicencesUseCaseProvider) {
    return new LicencesViewModel_Factory(delegatorProvider, schedulersProvider, getLicencesUseCaseProvider);
  }

  public static LicencesViewModel newInstance(LicencesDelegator delegator,
      SchedulersProvider schedulersProvider, GetLicencesUseCase getLicencesUseCase) {
    return new LicencesViewModel(delegator, schedulersProvider, getLicencesUseCase);
  }
}
