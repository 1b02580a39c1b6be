/*
 * Produces ContactViewModel objects with no dependencies; the single factory lives in a nested
 * holder class, initialised on first use of create, and each get builds a new view model.
 */
package com.calvevik.one.settings.ui.contact;

import javax.inject.Provider;

public final class ContactViewModel_Factory implements Provider {
  @Override
  public ContactViewModel get() {
    return newInstance();
  }

  public static ContactViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactViewModel newInstance() {
    return new ContactViewModel();
  }

  private static final class InstanceHolder {
    private static final ContactViewModel_Factory INSTANCE = new ContactViewModel_Factory();
  }
}
