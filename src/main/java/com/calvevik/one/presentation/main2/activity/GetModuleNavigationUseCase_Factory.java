/*
 * Builds GetModuleNavigationUseCase around a ModuleNavigationManager and exposes it as a
 * javax.inject.Provider. get asks the held provider for a manager and passes it to newInstance.
 * Each get therefore makes a new use case, while the manager's lifetime is left to its own
 * provider.
 */
package com.calvevik.one.presentation.main2.activity;

import com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.ModuleNavigationManager;

import javax.inject.Provider;

public final class GetModuleNavigationUseCase_Factory implements Provider<GetModuleNavigationUseCase> {
  private final Provider<ModuleNavigationManager> moduleNavigationManagerProvider;

  public GetModuleNavigationUseCase_Factory(
      Provider<ModuleNavigationManager> moduleNavigationManagerProvider) {
    this.moduleNavigationManagerProvider = moduleNavigationManagerProvider;
  }

  @Override
  public GetModuleNavigationUseCase get() {
    return newInstance(moduleNavigationManagerProvider.get());
  }

  public static GetModuleNavigationUseCase_Factory create(
      Provider<ModuleNavigationManager> moduleNavigationManagerProvider) {
    return new GetModuleNavigationUseCase_Factory(moduleNavigationManagerProvider);
  }

  /**
   * Usable directly when a manager is already at hand.
   */
  public static GetModuleNavigationUseCase newInstance(
      ModuleNavigationManager moduleNavigationManager) {
    return new GetModuleNavigationUseCase(moduleNavigationManager);
  }
}
