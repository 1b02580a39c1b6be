/*
 * Base activity for DefinitionsActivity that handles Hilt field injection and Hilt ViewModel
 * creation. The constructor registers a context-available listener that calls inject. inject then
 * asks the activity component, cast to DefinitionsActivity_GeneratedInjector, to fill the
 * activity's fields. The component manager is created lazily under double-checked locking and is
 * shared by generatedComponent and componentManager.
 */
package com.calvevik.one.definitions.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.calvevik.one.core.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DefinitionsActivity extends BaseActivity implements
    GeneratedComponentManager {
  /**
   * Volatile, so a manager written under the lock is seen fully built by threads that read it
   * without locking.
   */
  private volatile ActivityComponentManager componentManager;

  // Lock used to ensure thread safety of componentManager
  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run at most once for this instance, even if it is called again after the listener
   * has fired.
   */
  private boolean injected = false;

  Hilt_DefinitionsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to the moment a context exists, since the component cannot be built
    // while the constructor is still running.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes default ViewModel creation through Hilt's activity factory and passes the superclass
    // factory in as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DefinitionsActivity_GeneratedInjector) generatedComponent()).injectDefinitionsActivity(UnsafeCasts.<DefinitionsActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a separate manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
