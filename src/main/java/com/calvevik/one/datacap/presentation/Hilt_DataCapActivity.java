/*
 * Builds the component manager lazily and hands its component out through generatedComponent and
 * componentManager. The constructor registers a context listener that calls inject. inject casts
 * that component to DataCapActivity_GeneratedInjector and passes this activity to it.
 * getDefaultViewModelProviderFactory wraps the superclass's factory with
 * DefaultViewModelFactories.getActivityFactory.
 */
package com.calvevik.one.datacap.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.calvevik.one.core.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that injects DataCapActivity's dependencies once, when the activity's context
 * becomes available.
 */
public abstract class Hilt_DataCapActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * volatile, so a thread that skips the lock in lazyComponentManager still sees a fully built
     * manager; null until first use.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Set before the injector is called, so a repeated context callback or later call does
     * nothing.
     */
    private boolean injected;

    Hilt_DataCapActivity() {
        super();
        componentManagerLock = new Object();
        injected = false;
        // Registered in the constructor so the listener exists before the activity's context
        // becomes available.
        this._initHiltInternal();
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
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Checks for null once without the lock and again inside it, so only one manager is created
     * even when two threads race.
     */
    public final ActivityComponentManager lazyComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((DataCapActivity_GeneratedInjector) generatedComponent()).injectDataCapActivity(((DataCapActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }
}
