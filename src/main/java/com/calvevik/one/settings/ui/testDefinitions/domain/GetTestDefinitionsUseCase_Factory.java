/*
 * Supplies GetTestDefinitionsUseCase objects through the Provider interface: create() returns one
 * shared factory, and get() delegates to newInstance(), which builds a new use case with no
 * arguments on every call.
 */
package com.calvevik.one.settings.ui.testDefinitions.domain;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetTestDefinitionsUseCase_Factory implements Provider<GetTestDefinitionsUseCase> {
  @Override
  public GetTestDefinitionsUseCase get() {
    return newInstance();
  }

  public static GetTestDefinitionsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetTestDefinitionsUseCase newInstance() {
    return new GetTestDefinitionsUseCase();
  }

  // INSTANCE is built when create() first loads this holder class, and JVM class initialisation
  // makes that happen exactly once, even across threads.
  private static final class InstanceHolder {
    private static final GetTestDefinitionsUseCase_Factory INSTANCE = new GetTestDefinitionsUseCase_Factory();
  }
}
