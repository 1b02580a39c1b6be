/*
 * Hooks Hilt field injection into DataSettingsActivity's startup and supplies a Hilt-aware
 * ViewModel factory. A context-available listener registered in the constructor calls inject(),
 * which gets the activity component through the lazily built component manager and hands this
 * instance to that component's injector method. Injection happens at most once per instance.
 */
package com.calvevik.one.onboarding.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.calvevik.one.core.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DataSettingsActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so a thread that skips the lock in getComponentManager() still sees a fully
     * constructed manager.
     */
    private volatile ActivityComponentManager componentManager;

    private boolean injected = false;

    private final Object componentManagerLock = new Object();

    Hilt_DataSettingsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                }
        );
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can build the ViewModels it knows about, passing every
        // other request to the factory from super.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a second context callback does nothing;
            // the cast assumes the concrete instance is a DataSettingsActivity.
            injected = true;
            ((DataSettingsActivity_GeneratedInjector)generatedComponent()).injectDataSettingsActivity(UnsafeCasts.<DataSettingsActivity>unsafeCast(this));
        }
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
