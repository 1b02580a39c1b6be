/*
 * Maps MainActivity2ViewModel to ViewModel through an abstract binds method and names it by a
 * string key.
 */
package com.calvevik.one.presentation.main2.activity;

import androidx.lifecycle.ViewModel;

public final class MainActivity2ViewModel_HiltModules {
  private MainActivity2ViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainActivity2ViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A literal, so renaming or moving MainActivity2ViewModel leaves it unchanged.
     */
    public static String provide() {
      return "com.calvevik.one.presentation.main2.activity.MainActivity2ViewModel";
    }
  }
}
