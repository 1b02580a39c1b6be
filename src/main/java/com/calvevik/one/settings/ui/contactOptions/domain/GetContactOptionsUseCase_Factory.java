/*
 * Makes GetContactOptionsUseCase objects without dependencies. One factory instance is shared by
 * every create call, built once on first use through holder-class initialisation; get and
 * newInstance both return a newly constructed use case.
 */
package com.calvevik.one.settings.ui.contactOptions.domain;

import javax.inject.Provider;

public final class GetContactOptionsUseCase_Factory implements Provider {
  @Override
  public GetContactOptionsUseCase get() {
    return newInstance();
  }

  public static GetContactOptionsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetContactOptionsUseCase newInstance() {
    return new GetContactOptionsUseCase();
  }

  private static final class InstanceHolder {
    private static final GetContactOptionsUseCase_Factory INSTANCE = new GetContactOptionsUseCase_Factory();
  }
}
