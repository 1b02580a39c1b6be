/*
 * Abstract activity base that supplies an injection component and a view model factory. The
 * constructor registers a listener so that inject runs once a context is available. Inject fetches
 * the component through the lazily created ActivityComponentManager and injects this activity.
 * getDefaultViewModelProviderFactory wraps the superclass factory with the Hilt activity factory.
 */
package com.calvevik.one.charting.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.calvevik.one.core.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChartsActivity extends BaseActivity implements GeneratedComponentManager {
  private final Object componentManagerLock = new Object();

  /**
   * Volatile, so the double-checked creation in activityComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  Hilt_ChartsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @NonNull
  public final ActivityComponentManager activityComponentManager() {
    // The unlocked check skips the lock after the first call. The second check, made under the
    // lock, stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @NonNull
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @NonNull
  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  protected void inject() {
    // The flag is set before injecting, so repeated calls inject at most once, and a failed
    // injection is not retried.
    if (!injected) {
      injected = true;
      ((ChartsActivity_GeneratedInjector) generatedComponent()).injectChartsActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
