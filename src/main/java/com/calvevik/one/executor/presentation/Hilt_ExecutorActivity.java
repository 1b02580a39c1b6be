/*
 * Injects this activity's dependencies once its context becomes available and routes its default
 * ViewModel factory through Hilt. The constructor registers a listener, and the listener calls
 * inject. inject asks generatedComponent for the component, and generatedComponent gets it from
 * the lazily created ActivityComponentManager. The component manager is built at most once, under
 * a lock, and is shared by every later call.
 */
package com.calvevik.one.executor.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.calvevik.one.core.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExecutorActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * volatile is needed for the double-checked locking below, so that a thread reading a non-null
     * value sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject a no-op after its first run, even if the context-available callback fires again
     * for the same instance.
     */
    private boolean injected = false;

    /**
     * Registering the listener here means each subclass instance is injected without having to
     * call inject itself.
     */
    Hilt_ExecutorActivity() {
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_ExecutorActivity.this.inject();
            }
        });
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    /**
     * Protected so a subclass can supply its own manager; activityComponentManager calls it at
     * most once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt-aware view models can be created, with the
        // superclass factory passed in for the other cases.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The cast works only if the component implements the ExecutorActivity injector and this
     * instance is an ExecutorActivity.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ExecutorActivity_GeneratedInjector) generatedComponent()).injectExecutorActivity((ExecutorActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public final ActivityComponentManager activityComponentManager() {
        // The first check skips the lock once the manager exists; the second check, inside the
        // lock, stops two threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
