/*
 * Builds VersionInformationViewModel instances from three injected providers. The constructor, or
 * create() which wraps it, stores the providers; each get() then pulls a delegator, a
 * SchedulersProvider and a GetVersionInformationUseCase from them and passes all three to
 * newInstance(), which calls the view-model constructor. Code that already holds the three
 * dependencies can call newInstance() directly and skip the providers.
 */
package com.calvevik.one.settings.ui.versionInformation;

import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.settings.ui.versionInformation.domain.GetVersionInformationUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VersionInformationViewModel_Factory implements Provider<VersionInformationViewModel> {
  // Providers are stored instead of resolved objects, so every get() resolves its dependencies
  // afresh; whether those objects are shared is up to the providers.
  private final Provider<VersionInformationDelegator> delegatorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GetVersionInformationUseCase> getVersionInformationProvider;

  public VersionInformationViewModel_Factory(
      Provider<VersionInformationDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetVersionInformationUseCase> getVersionInformationProvider) {
    this.delegatorProvider = delegatorProvider;
    this.schedulersProvider = schedulersProvider;
    this.getVersionInformationProvider = getVersionInformationProvider;
  }

  @Override
  public VersionInformationViewModel get() {
    // Arguments are fetched and passed in constructor order: delegator, then schedulers, then the
    // use case.
    return newInstance(delegatorProvider.get(), schedulersProvider.get(), getVersionInformationProvider.get());
  }

  public static VersionInformationViewModel_Factory create(
      Provider<VersionInformationDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetVersionInformationUseCase> getVersionInformationProvider) {
    return new VersionInformationViewModel_Factory(delegatorProvider, schedulersProvider, getVersionInformationProvider);
  }

  public static VersionInformationViewModel newInstance(VersionInformationDelegator delegator,
      SchedulersProvider schedulersProvider, GetVersionInformationUseCase getVersionInformation) {
    return new VersionInformationViewModel(delegator, schedulersProvider, getVersionInformation);
  }
}
