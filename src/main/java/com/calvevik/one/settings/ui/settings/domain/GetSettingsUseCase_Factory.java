/*
 * Supplies GetSettingsUseCase objects that take no constructor arguments. Every get() builds a new
 * use case, and create() always returns the one shared factory.
 */
package com.calvevik.one.settings.ui.settings.domain;

import javax.inject.Provider;

public final class GetSettingsUseCase_Factory implements Provider<GetSettingsUseCase> {
  @Override
  public GetSettingsUseCase get() {
    return newInstance();
  }

  public static GetSettingsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSettingsUseCase newInstance() {
    return new GetSettingsUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Java's class initialization creates this lazily, once, on the first create() call.
     */
    private static final GetSettingsUseCase_Factory INSTANCE = new GetSettingsUseCase_Factory();
  }
}
