/*
 * Supplies GetTestConditionsUseCase objects through the javax.inject Provider interface; the use
 * case takes no dependencies, so each get simply constructs a new one.
 */
package com.calvevik.one.speed_test.ui.testCondtions.domain;

import javax.inject.Provider;

public final class GetTestConditionsUseCase_Factory implements Provider<GetTestConditionsUseCase> {
  @Override
  public GetTestConditionsUseCase get() {
    return newInstance();
  }

  public static GetTestConditionsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetTestConditionsUseCase newInstance() {
    return new GetTestConditionsUseCase();
  }

  /**
   * Holds the one shared factory returned by create, initialised on first use.
   */
  private static final class InstanceHolder {
    private static final GetTestConditionsUseCase_Factory INSTANCE = new GetTestConditionsUseCase_Factory();
  }
}
