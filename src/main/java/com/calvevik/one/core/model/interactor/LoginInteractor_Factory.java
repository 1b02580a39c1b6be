/*
 * Builds a new LoginInteractor on every get(), passing it the AuthorizationClient the supplied
 * provider returns at that moment.
 */
package com.calvevik.one.core.model.interactor;

import com.calvevik.one.core.network.client.AuthorizationClient;

import javax.inject.Provider;

public final class LoginInteractor_Factory implements Provider {
   private final Provider<AuthorizationClient> clientProvider;

   public LoginInteractor_Factory(Provider<AuthorizationClient> clientProvider) {
      this.clientProvider = clientProvider;
   }

   public static LoginInteractor_Factory create(Provider<AuthorizationClient> clientProvider) {
      return new LoginInteractor_Factory(clientProvider);
   }

   /**
    * Lets callers that already hold a client build an interactor without going through a Provider.
    */
   public static LoginInteractor newInstance(AuthorizationClient client) {
      return new LoginInteractor(client);
   }

   @Override
   public LoginInteractor get() {
      return newInstance(this.clientProvider.get());
   }
}
