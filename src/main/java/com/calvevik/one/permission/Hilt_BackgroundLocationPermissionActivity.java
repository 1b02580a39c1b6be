/*
 * Wires Hilt field injection into BackgroundLocationPermissionActivity, which builds on
 * BaseActivity. The constructor registers a listener that calls inject() once a context exists.
 * inject() then asks the shared, lazily created ActivityComponentManager for the component and
 * calls its injector with this instance. The manager also backs generatedComponent() and the
 * Hilt-aware ViewModel factory.
 */
package com.calvevik.one.permission;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.calvevik.one.core.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BackgroundLocationPermissionActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked first check in getComponentManager() never sees a partly built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    private boolean injected = false;

    private final Object componentManagerLock = new Object();

    Hilt_BackgroundLocationPermissionActivity() {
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting so repeated callbacks skip the injector; the cast requires that
            // the runtime class is BackgroundLocationPermissionActivity.
            injected = true;
            ((BackgroundLocationPermissionActivity_GeneratedInjector)generatedComponent()).injectBackgroundLocationPermissionActivity(UnsafeCasts.<BackgroundLocationPermissionActivity>unsafeCast(this));
        }
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock because another thread may have created the manager
                // after the first check but before this thread got the lock.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
