/*
 * Builds MainActivity2ViewModel from seven dependencies: the delegator, use cases to read and
 * write the onboarding gate, the connection-type and module-navigation use cases, a
 * SchedulersProvider and a ConnectionManager. The constructor and create only keep one provider
 * per dependency. get resolves all seven at call time in that fixed order and hands them to
 * newInstance, which calls the view model constructor directly. No instance is cached, so each get
 * makes a new view model and asks every provider again.
 */
package com.calvevik.one.presentation.main2.activity;

import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager;
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.presentation.main2.activity.domain.GetConnectionTypeUseCase;
import com.calvevik.one.presentation.main2.activity.domain.GetOnboardingGateUseCase;
import com.calvevik.one.presentation.main2.activity.domain.SetOnboardingGateUseCase;

import javax.inject.Provider;

public final class MainActivity2ViewModel_Factory implements Provider<MainActivity2ViewModel> {
  /**
   * Each provider field is read only in get, and its value goes to the newInstance argument of the
   * matching name.
   */
  private final Provider<MainActivity2Delegator> mainActivity2DelegatorProvider;

  private final Provider<GetOnboardingGateUseCase> getOnboardingGateUseCaseProvider;

  private final Provider<SetOnboardingGateUseCase> setOnboardingGateUseCaseProvider;

  private final Provider<GetConnectionTypeUseCase> getConnectionTypeUseCaseProvider;

  private final Provider<GetModuleNavigationUseCase> getModuleNavigationUseCaseProvider;

  /**
   * Named schedulersProvider like the SchedulersProvider argument of newInstance, but this field
   * is a javax.inject Provider that yields one.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  public MainActivity2ViewModel_Factory(
      Provider<MainActivity2Delegator> mainActivity2DelegatorProvider,
      Provider<GetOnboardingGateUseCase> getOnboardingGateUseCaseProvider,
      Provider<SetOnboardingGateUseCase> setOnboardingGateUseCaseProvider,
      Provider<GetConnectionTypeUseCase> getConnectionTypeUseCaseProvider,
      Provider<GetModuleNavigationUseCase> getModuleNavigationUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.mainActivity2DelegatorProvider = mainActivity2DelegatorProvider;
    this.getOnboardingGateUseCaseProvider = getOnboardingGateUseCaseProvider;
    this.setOnboardingGateUseCaseProvider = setOnboardingGateUseCaseProvider;
    this.getConnectionTypeUseCaseProvider = getConnectionTypeUseCaseProvider;
    this.getModuleNavigationUseCaseProvider = getModuleNavigationUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public MainActivity2ViewModel get() {
    // Providers are called left to right in argument order. If any of them throws, no view model
    // is built and the providers after it are not called.
    return newInstance(mainActivity2DelegatorProvider.get(), getOnboardingGateUseCaseProvider.get(), setOnboardingGateUseCaseProvider.get(), getConnectionTypeUseCaseProvider.get(), getModuleNavigationUseCaseProvider.get(), schedulersProvider.get(), connectionManagerProvider.get());
  }

  public static MainActivity2ViewModel_Factory create(
      Provider<MainActivity2Delegator> mainActivity2DelegatorProvider,
      Provider<GetOnboardingGateUseCase> getOnboardingGateUseCaseProvider,
      Provider<SetOnboardingGateUseCase> setOnboardingGateUseCaseProvider,
      Provider<GetConnectionTypeUseCase> getConnectionTypeUseCaseProvider,
      Provider<GetModuleNavigationUseCase> getModuleNavigationUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new MainActivity2ViewModel_Factory(mainActivity2DelegatorProvider, getOnboardingGateUseCaseProvider, setOnboardingGateUseCaseProvider, getConnectionTypeUseCaseProvider, getModuleNavigationUseCaseProvider, schedulersProvider, connectionManagerProvider);
  }

  /**
   * All seven values are passed by position, so adding a dependency means changing get, create,
   * the constructor and this method together.
   */
  public static MainActivity2ViewModel newInstance(MainActivity2Delegator mainActivity2Delegator,
      GetOnboardingGateUseCase getOnboardingGateUseCase,
      SetOnboardingGateUseCase setOnboardingGateUseCase,
      GetConnectionTypeUseCase getConnectionTypeUseCase,
      GetModuleNavigationUseCase getModuleNavigationUseCase, SchedulersProvider schedulersProvider,
      ConnectionManager connectionManager) {
    return new MainActivity2ViewModel(mainActivity2Delegator, getOnboardingGateUseCase, setOnboardingGateUseCase, getConnectionTypeUseCase, getModuleNavigationUseCase, schedulersProvider, connectionManager);
  }
}
