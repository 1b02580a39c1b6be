/*
 * Supplies VersionInformationDelegator objects through the Provider interface: create() hands back
 * a single shared factory, while get() and newInstance() construct a new delegator on each call
 * with no dependencies.
 */
package com.calvevik.one.settings.ui.versionInformation;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VersionInformationDelegator_Factory implements Provider<VersionInformationDelegator> {
  @Override
  public VersionInformationDelegator get() {
    return newInstance();
  }

  public static VersionInformationDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VersionInformationDelegator newInstance() {
    return new VersionInformationDelegator();
  }

  // The shared factory comes into existence only when create() first touches this holder, and
  // class initialisation guarantees one instance.
  private static final class InstanceHolder {
    private static final VersionInformationDelegator_Factory INSTANCE = new VersionInformationDelegator_Factory();
  }
}
