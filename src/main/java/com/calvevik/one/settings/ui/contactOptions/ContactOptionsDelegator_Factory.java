/*
 * Creates ContactOptionsDelegator instances, which need no arguments. create returns the same
 * factory each time, stored in a holder class the JVM initialises on first access, but get never
 * reuses a delegator.
 */
package com.calvevik.one.settings.ui.contactOptions;

import javax.inject.Provider;

public final class ContactOptionsDelegator_Factory implements Provider {
  @Override
  public ContactOptionsDelegator get() {
    return newInstance();
  }

  public static ContactOptionsDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactOptionsDelegator newInstance() {
    return new ContactOptionsDelegator();
  }

  private static final class InstanceHolder {
    private static final ContactOptionsDelegator_Factory INSTANCE = new ContactOptionsDelegator_Factory();
  }
}
