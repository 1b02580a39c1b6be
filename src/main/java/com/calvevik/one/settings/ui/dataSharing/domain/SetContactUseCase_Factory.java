/*
 * Builds SetContactUseCase objects backed by a ContactRepository. get() requests the repository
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
public final class SetContactUseCase_Factory implements Provider<SetContactUseCase> {
  private final Provider<ContactRepository> contactRepositoryProvider;

  public SetContactUseCase_Factory(Provider<ContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public SetContactUseCase get() {
    return newInstance(contactRepositoryProvider.get());
  }

  public static SetContactUseCase_Factory create(
      Provider<ContactRepository> contactRepositoryProvider) {
    return new SetContactUseCase_Factory(contactRepositoryProvider);
  }

  // Lets a caller that already holds a repository build the use case without a provider; get()
  // routes through here as well.
  public static SetContactUseCase newInstance(ContactRepository contactRepository) {
    return new SetContactUseCase(contactRepository);
  }
}
