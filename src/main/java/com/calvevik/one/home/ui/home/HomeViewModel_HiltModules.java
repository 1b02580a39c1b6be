/*
 * Maps HomeViewModel to ViewModel through an abstract binds method and names it by a string key.
 */
package com.calvevik.one.home.ui.home;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A literal, so renaming HomeViewModel leaves it unchanged.
     */
    public static String provide() {
      return "com.calvevik.one.home.ui.home.HomeViewModel";
    }
  }
}
