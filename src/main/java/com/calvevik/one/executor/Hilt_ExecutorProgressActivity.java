/*
 * Base activity that injects dependencies into ExecutorProgressActivity as soon as a Context is
 * available, through a lazily created ActivityComponentManager. Both constructors register a
 * context listener whose only job is to call inject(). inject() fetches the component from the
 * manager, casts it to the activity's injector and passes this activity to it. The default
 * ViewModel factory is replaced by one from DefaultViewModelFactories that wraps the framework
 * default.
 */
package com.calvevik.one.executor;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExecutorProgressActivity extends ComponentActivity implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked lock in componentManagerInstance shows other threads a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps injection to a single run per activity instance, even if the context listener fires
     * again.
     */
    private boolean injected = false;

    Hilt_ExecutorProgressActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_ExecutorProgressActivity.this.inject();
            }
        });
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInstance();
    }

    public final ActivityComponentManager componentManagerInstance() {
        // First check skips the lock once the manager exists; the second, under the lock, stops
        // two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called at most once per instance, under the lock; a subclass may override it to supply
     * another manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag is set before the injector runs, so a re-entrant call during injection returns
        // at once; the injector cast throws if the component does not implement
        // ExecutorProgressActivity_GeneratedInjector.
        if (!this.injected) {
            this.injected = true;
            ((ExecutorProgressActivity_GeneratedInjector) generatedComponent()).injectExecutorProgressActivity((ExecutorProgressActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Variant for a content layout id; it registers the same injection listener as the no-argument
     * constructor.
     */
    Hilt_ExecutorProgressActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }
}
