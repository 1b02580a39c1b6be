/*
 * Gives PhonePermissionActivity Hilt field injection on top of AppCompatActivity, with a
 * Hilt-aware ViewModel factory. Each constructor registers a context-available listener that calls
 * inject(). inject() resolves the activity component through getComponentManager(), which creates
 * one manager per instance under double-checked locking, and passes the activity to the
 * component's injector once.
 */
package com.calvevik.one.permission;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PhonePermissionActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile pairs with the synchronized block in getComponentManager() so the unlocked read is
     * valid after publication.
     */
    private volatile ActivityComponentManager componentManager;

    private boolean injected = false;

    private final Object componentManagerLock = new Object();

    Hilt_PhonePermissionActivity() {
        _initHiltInternal();
    }

    /**
     * Forwards the layout id to AppCompatActivity; like the no-argument constructor, it must
     * register the injection listener or fields would stay unset.
     */
    Hilt_PhonePermissionActivity(int contentLayoutId) {
        super(contentLayoutId);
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
        // Hilt's factory creates the ViewModels it can inject and falls back to the default
        // factory from super for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Marked before the injector call, so injection runs at most once; the cast assumes
            // this object is a PhonePermissionActivity.
            injected = true;
            ((PhonePermissionActivity_GeneratedInjector)generatedComponent()).injectPhonePermissionActivity(UnsafeCasts.<PhonePermissionActivity>unsafeCast(this));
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
