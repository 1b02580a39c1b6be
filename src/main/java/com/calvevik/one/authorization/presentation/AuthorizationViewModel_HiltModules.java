/*
 * Pairs AuthorizationViewModel with two holders that cannot be instantiated: one binds it as a
 * plain ViewModel, the other yields a string key naming it.
 */
package com.calvevik.one.authorization.presentation;

import androidx.lifecycle.ViewModel;

public final class AuthorizationViewModel_HiltModules {
  private AuthorizationViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AuthorizationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name, spelled out as text.
      return "com.calvevik.one.authorization.presentation.AuthorizationViewModel";
    }
  }
}
