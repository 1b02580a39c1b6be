/*
 * Supplies AboutViewModel objects: create returns one factory shared through a lazily loaded
 * holder class, while get and newInstance make a fresh view model on every call.
 */
package com.calvevik.one.settings.ui.about;

import javax.inject.Provider;

public final class AboutViewModel_Factory implements Provider {
  @Override
  public AboutViewModel get() {
    return newInstance();
  }

  public static AboutViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AboutViewModel newInstance() {
    return new AboutViewModel();
  }

  private static final class InstanceHolder {
    private static final AboutViewModel_Factory INSTANCE = new AboutViewModel_Factory();
  }
}
