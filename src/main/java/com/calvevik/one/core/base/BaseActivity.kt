/*
 * Supplies the common lifecycle for the app's activities. onCreate runs a fixed setup sequence and
 * then calls the subclass hooks in order. onDestroy tears down the Rx and coroutine resources
 * created here. Subclasses feed the setup through overridable methods such as subscriptions,
 * activityViewBinding and fragmentContainerRes, and most other open methods are empty defaults.
 */
package com.calvevik.one.core.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.viewbinding.ViewBinding
import com.calvevik.one.core.model.state.onboarding.OnboardingGate
import com.calvevik.one.core.model.state.permission.PermissionStateStore
import com.calvevik.one.core.navigation.ScreenNavigator
import com.calvevik.one.core.navigation.model.Module
import com.calvevik.one.core.util.schedulersProvider.BottomNavigationListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import io.github.inflationx.viewpump.ViewPumpContextWrapper

abstract class BaseActivity : AppCompatActivity(), CoroutineScope {

    /**
     * Taken from the runtime class, so each subclass gets its own simple name; for example, a
     * subclass named LoginActivity yields "LoginActivity".
     */
    protected val tag: String = this::class.java.simpleName

    private lateinit var job: Job

    /**
     * Built from job on every read. Reading it before onCreate assigns job throws
     * UninitializedPropertyAccessException, and after onDestroy new launches start already
     * cancelled.
     */
    override val coroutineContext: CoroutineContext get() = job + Dispatchers.Main

    /**
     * Separate from the job-based scope above; onDestroy cancels both.
     */
    protected val mainScope: CoroutineScope = MainScope()

    /**
     * Disposed in onDestroy; a disposed CompositeDisposable disposes anything added to it later
     * straight away.
     */
    protected val disposables = CompositeDisposable()

    lateinit var permissionStateStore: PermissionStateStore

    lateinit var screenNavigator: ScreenNavigator

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // subscriptions() runs before the content view is set and before any initialise hook, so
        // the disposables it returns cannot rely on views or on a view model.
        disposables.addAll(*subscriptions())

        job = Job()
        // The light status bar flag exists from API 23; assigning it replaces any other system UI
        // flags on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // A null binding leaves the content view unset, so the subclass must set one itself.
        activityViewBinding()?.let {
            setContentView(it.root)
        }
        // screenNavigator is only touched when a container id is supplied, so in that case it must
        // be assigned before super.onCreate runs, or the lateinit access throws.
        fragmentContainerRes()?.let { screenNavigator.init(this, it) }

        (intent.extras)?.let {
            handleExtras(it)
        }

        // The hooks run in this order: view model, views, listeners, observers.
        initialiseViewModel()
        initialiseViews(savedInstanceState)
        initialiseListeners()
        initialiseObservers()
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // The guard lets activities that never assign the store be destroyed without a lateinit
        // exception. When the store is set, its request count goes back to zero.
        if (this::permissionStateStore.isInitialized) {
            permissionStateStore.putPermissionRequestCount(0)
        }
        // Subclass cleanup in disposeObservers runs before the shared composite is disposed.
        disposeObservers()
        disposables.dispose()
        job.cancel()
        mainScope.cancel()
    }

    /* Interface
    ================================================== */

    open fun disposeObservers() {}

    open fun initialiseViewModel() {}
    open fun initialiseViews(savedInstanceState: Bundle?) {}
    open fun initialiseObservers() {}
    open fun initialiseListeners() {}

    abstract fun activityViewBinding(): ViewBinding?

    /* LOADING
    ================================================== */

    open fun showLoading() {}

    open fun hideLoading() {}

    open fun completeModule() {}

    /* Navigation
    ================================================== */

    open fun launchModule(module: Module) {}

    open fun requireNavigation(requireNavigation: Boolean? = true) {}

    open fun fragmentContainerRes(): Int? = null

    open fun selectBottomNavItem(item: Int) {}

    /* Navigation
    ================================================== */

    open fun requireToolbar(requireToolbar: Boolean? = false, requireBack: Boolean? = false, @StringRes toolbarTitle: Int? = null) {}


    /* EXTRAS
    ================================================== */

    open fun handleExtras(bundle: Bundle) {}

    /* Rx
    ================================================== */

    open fun subscriptions(): Array<Disposable> = emptyArray()

    /* SUBSCRIPTION
    ================================================== */

    open fun setOnboardingGate(gate: OnboardingGate) {

    }

    /* BOTTOM NAV
    ================================================== */

    open fun supplyBottomNavListener(listener: BottomNavigationListener) {

    }

    open fun applyBottomNavLock(lock: Boolean) {}

    open fun removeBottomNavListener() {}

    /* CONNECTION CHANGED
    ================================================== */

    open fun registerConnectionChangedBroadcast() {}

    open fun cancelConnectionChangedBroadcast() {}

    override fun attachBaseContext(newBase: Context) {
        // Wrapping with ViewPump lets its interceptors act on the views this activity inflates,
        // such as the Calligraphy one that BaseApplication.initialiseCalligraphy installs.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
}
