/*
 * Builds the app-wide SingletonC through ApplicationComponentManager, whose supplier hands this
 * application to ApplicationContextModule, and injects the application into it once during
 * onCreate. componentManager(), generatedComponent() and applicationComponentManager() all go
 * through the same manager field.
 */
package com.calvevik.one.application;

import com.calvevik.one.core.base.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_App extends BaseApplication implements GeneratedComponentManager<Object> {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
          .build();
    }
  });

  private boolean injected = false;

  public GeneratedComponentManager<Object> componentManager() {
    return applicationComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return applicationComponentManager().generatedComponent();
  }

  /**
   * The injected flag makes any later call do nothing, so injectApp runs at most once per
   * instance.
   */
  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp(
          UnsafeCasts.<App>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Runs before super.onCreate() so injected fields are already set when BaseApplication's
    // onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }

  public final ApplicationComponentManager applicationComponentManager() {
    return componentManager;
  }
}
