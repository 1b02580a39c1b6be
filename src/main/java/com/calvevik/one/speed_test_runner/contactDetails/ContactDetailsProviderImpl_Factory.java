/*
 * Builds ContactDetailsProviderImpl objects from a ContactRepository and a SpeedTestStateStore,
 * both resolved from their providers afresh on every get.
 */
package com.calvevik.one.speed_test_runner.contactDetails;

import com.calvevik.one.core.data.contact.ContactRepository;
import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore;

import javax.inject.Provider;

public final class ContactDetailsProviderImpl_Factory implements Provider<ContactDetailsProviderImpl> {
  private final Provider<ContactRepository> contactRepositoryProvider;

  /**
   * Every ContactDetailsProviderImpl sees the same state store only if this provider returns a
   * shared object; the factory itself caches nothing.
   */
  private final Provider<SpeedTestStateStore> speedTestStateStoreProvider;

  public ContactDetailsProviderImpl_Factory(Provider<ContactRepository> contactRepositoryProvider,
      Provider<SpeedTestStateStore> speedTestStateStoreProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.speedTestStateStoreProvider = speedTestStateStoreProvider;
  }

  @Override
  public ContactDetailsProviderImpl get() {
    // The repository provider is queried before the state store provider, matching the
    // constructor's parameter order.
    return newInstance(contactRepositoryProvider.get(), speedTestStateStoreProvider.get());
  }

  public static ContactDetailsProviderImpl_Factory create(
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<SpeedTestStateStore> speedTestStateStoreProvider) {
    return new ContactDetailsProviderImpl_Factory(contactRepositoryProvider, speedTestStateStoreProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both objects.
   */
  public static ContactDetailsProviderImpl newInstance(ContactRepository contactRepository,
      SpeedTestStateStore speedTestStateStore) {
    return new ContactDetailsProviderImpl(contactRepository, speedTestStateStore);
  }
}
