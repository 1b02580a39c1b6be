/*
 * Supplies AuthorizationViewModel instances for injection. Each get reads the stored
 * LoginInteractor provider and passes the value to newInstance, so every call builds a new view
 * model; whether the interactor is shared depends on that provider.
 */
package com.calvevik.one.authorization.presentation;

import com.calvevik.one.core.model.interactor.LoginInteractor;

import javax.inject.Provider;

public final class AuthorizationViewModel_Factory implements Provider<AuthorizationViewModel> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  public AuthorizationViewModel_Factory(Provider<LoginInteractor> loginInteractorProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
  }

  @Override
  public AuthorizationViewModel get() {
    return newInstance(loginInteractorProvider.get());
  }

  public static AuthorizationViewModel_Factory create(
      Provider<LoginInteractor> loginInteractorProvider) {
    return new AuthorizationViewModel_Factory(loginInteractorProvider);
  }

  public static AuthorizationViewModel newInstance(LoginInteractor loginInteractor) {
    return new AuthorizationViewModel(loginInteractor);
  }
}
