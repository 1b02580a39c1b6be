/*
 * Base for SplashActivity that injects its dependencies from an activity-scoped component: the
 * constructor registers a context-available listener that calls inject(), which lazily creates the
 * component manager and injects the activity once.
 */
package com.calvevik.one.presentation.splash.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.calvevik.one.core.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Volatile so the unlocked read in componentManager() sees a fully built manager.
 */
public abstract class Hilt_SplashActivity extends BaseActivity implements GeneratedComponentManager {  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SplashActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock keeps two racing threads from creating two managers.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before injecting, so a repeated listener or subclass call injects only once.
    if (!injected) {
      injected = true;
      ((SplashActivity_GeneratedInjector) generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so view models can be created with injected dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
