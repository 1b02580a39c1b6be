/*
 * Base activity that wires dependency injection into ExportActivity. The constructor registers a
 * context-available listener, and that listener calls inject(). inject() asks a lazily created
 * ActivityComponentManager for its component and calls injectExportActivity on this instance.
 * generatedComponent() and inject() share the one manager, which is built once under a lock.
 * getDefaultViewModelProviderFactory returns a factory that DefaultViewModelFactories builds from
 * this activity and the superclass factory.
 */
package com.calvevik.one.export.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.calvevik.one.core.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExportActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Volatile so that the unlocked null check in componentManager() sees a manager that another
   * thread has already published.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that repeated calls inject the activity only once.
   */
  private boolean injected = false;

  Hilt_ExportActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the first context-available callback instead of running inside the
    // constructor itself.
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the second null check stops two threads that both saw null from
      // each creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a re-entrant or later call to inject() does nothing.
      injected = true;
      ((ExportActivity_GeneratedInjector) this.generatedComponent()).injectExportActivity(UnsafeCasts.<ExportActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory instead of replacing it, and hands both it and this activity to
    // DefaultViewModelFactories.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
