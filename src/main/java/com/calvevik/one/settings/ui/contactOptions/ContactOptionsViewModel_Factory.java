/*
 * Builds ContactOptionsViewModel from three injected dependencies. The factory keeps providers
 * rather than values, so each get call asks every provider afresh, and whether the delegator,
 * schedulers or use case are new or shared is decided by those providers.
 */
package com.calvevik.one.settings.ui.contactOptions;

import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.settings.ui.contactOptions.domain.GetContactOptionsUseCase;

import javax.inject.Provider;

public final class ContactOptionsViewModel_Factory implements Provider {
  private final Provider<ContactOptionsDelegator> delegatorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GetContactOptionsUseCase> getContactOptionsUseCaseProvider;

  public ContactOptionsViewModel_Factory(Provider<ContactOptionsDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetContactOptionsUseCase> getContactOptionsUseCaseProvider) {
    this.delegatorProvider = delegatorProvider;
    this.schedulersProvider = schedulersProvider;
    this.getContactOptionsUseCaseProvider = getContactOptionsUseCaseProvider;
  }

  @Override
  public ContactOptionsViewModel get() {
    // Providers are queried in constructor-argument order: delegator, schedulers, then use case.
    return newInstance(delegatorProvider.get(), schedulersProvider.get(), getContactOptionsUseCaseProvider.get());
  }

  public static ContactOptionsViewModel_Factory create(
      Provider<ContactOptionsDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetContactOptionsUseCase> getContactOptionsUseCaseProvider) {
    // Unlike the no-argument factories, each create call returns a new factory instead of a shared
    // one.
    return new ContactOptionsViewModel_Factory(delegatorProvider, schedulersProvider, getContactOptionsUseCaseProvider);
  }

  /**
   * Lets a caller pass ready-made dependencies directly, skipping the providers.
   */
  public static ContactOptionsViewModel newInstance(ContactOptionsDelegator delegator,
      SchedulersProvider schedulersProvider, GetContactOptionsUseCase getContactOptionsUseCase) {
    return new ContactOptionsViewModel(delegator, schedulersProvider, getContactOptionsUseCase);
  }
}
