/*
 * Builds GetContactUseCase objects backed by a ContactRepository. get() requests the repository
 * from its provider on each call, so whether use cases share a repository depends on that
 * provider's scoping.
 */
package com.calvevik.one.settings.ui.dataSharing.domain;

import com.calvevik.one.core.data.contact.ContactRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetContactUseCase_Factory implements Provider<GetContactUseCase> {
  private final Provider<ContactRepository> contactRepositoryProvider;

  public GetContactUseCase_Factory(Provider<ContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetContactUseCase get() {
    return newInstance(contactRepositoryProvider.get());
  }

  public static GetContactUseCase_Factory create(
      Provider<ContactRepository> contactRepositoryProvider) {
    return new GetContactUseCase_Factory(contactRepositoryProvider);
  }

  // Lets a caller that already holds a repository build the use case without a provider; get()
  // routes through here as well.
  public static GetContactUseCase newInstance(ContactRepository contactRepository) {
    return new GetContactUseCase(contactRepository);
  }
}
