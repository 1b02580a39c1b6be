/*
 * Maps AboutViewModel to ViewModel through an abstract binds method and names it by a string key.
 */
package com.calvevik.one.settings.ui.about;

import androidx.lifecycle.ViewModel;

public final class AboutViewModel_HiltModules {
  private AboutViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AboutViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A literal, so renaming or moving AboutViewModel leaves it unchanged.
     */
    public static String provide() {
      return "com.calvevik.one.settings.ui.about.AboutViewModel";
    }
  }
}
