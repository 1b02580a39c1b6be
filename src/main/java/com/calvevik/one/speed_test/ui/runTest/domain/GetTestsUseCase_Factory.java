/*
 * Supplies GetTestsUseCase instances with no dependencies. get builds a new one each call, while
 * create always returns the same factory from its holder class.
 */
package com.calvevik.one.speed_test.ui.runTest.domain;

import javax.inject.Provider;

public final class GetTestsUseCase_Factory implements Provider<GetTestsUseCase> {
  @Override
  public GetTestsUseCase get() {
    return newInstance();
  }

  public static GetTestsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetTestsUseCase newInstance() {
    return new GetTestsUseCase();
  }

  private static final class InstanceHolder {
    private static final GetTestsUseCase_Factory INSTANCE = new GetTestsUseCase_Factory();
  }
}
