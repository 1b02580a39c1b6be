/*
 * Supplies LicencesDelegator objects, which take no dependencies, through one shared factory
 * instance.
 */
package com.calvevik.one.settings.ui.licences;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LicencesDelegator_Factory implements Provider<LicencesDelegator> {
  @Override
  public LicencesDelegator get() {
    return newInstance();
  }

  // Returns the single factory held by InstanceHolder, created when that class is first used; each
  // get() still builds a new delegator.
  public static LicencesDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LicencesDelegator newInstance() {
    return new LicencesDelegator();
  }

  private static final class InstanceHolder {
    private static final LicencesDelegator_Factory INSTANCE = new LicencesDelegator_Factory();
  }
}
