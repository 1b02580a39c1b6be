/*
 * Base for DashboardActivity that connects it to a Hilt activity component. The constructor
 * registers a listener that calls inject once a context is available. inject gets the component
 * through componentManager, which creates it on first use, and casts it to
 * DashboardActivity_GeneratedInjector to fill the activity's fields. The view model factory is
 * also routed through Hilt.
 */
package com.calvevik.one.dashboard.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.calvevik.one.core.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DashboardActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * volatile makes a manager assigned inside the lock visible to threads that read it outside the
   * lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_DashboardActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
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

  public final ActivityComponentManager componentManager() {
    // Lazily created once, guarded by double-checked locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // The injected flag makes later calls do nothing, so fields are filled once per activity
    // instance.
    if (!injected) {
      injected = true;
      ((DashboardActivity_GeneratedInjector) generatedComponent()).injectDashboardActivity(UnsafeCasts.<DashboardActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so Hilt can build the view models it knows about and hand all others
    // to the base factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
