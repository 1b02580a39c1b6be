/*
 * Gives the app's fragments a shared lifecycle skeleton: subclasses supply a layout and fill in
 * hooks that run in a fixed order. onCreate runs initialiseArguments then initialiseViewModel,
 * onCreateView inflates the layout then runs initialiseObservers, and onViewCreated builds the Rx
 * set from subscriptions() before initialiseViews and initialiseListeners. The coroutine job lives
 * from onCreate to onDestroy, and the Rx set lives from onViewCreated to onDestroyView.
 * Navigation, toolbar, loading and connectivity calls go to the host activity, which must be a
 * BaseActivity.
 */
package com.calvevik.one.core.base

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.google.android.material.snackbar.Snackbar
import com.calvevik.one.core.model.state.onboarding.OnboardingGate
import com.calvevik.one.core.navigation.model.Module
import com.calvevik.one.core.util.analytics.AnalyticsHelper
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.analytics.model.Screen
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseFragment<VM : ViewModel> : Fragment(), CoroutineScope {

    protected var root: View? = null
    /**
     * This set is recreated in each onViewCreated and disposed in onDestroyView, so it is null
     * before the first view exists and no subscription outlives its view.
     */
    protected var disposables: CompositeDisposable? = null
        private set
    private lateinit var job: Job
    /**
     * Reading this before onCreate throws, because job is lateinit; coroutines run on the main
     * thread and are cancelled together in onDestroy.
     */
    override val coroutineContext: CoroutineContext get() = job + Dispatchers.Main

    /**
     * This must be assigned before onResume whenever viewName is non-null, because trackScreen
     * then uses it.
     */
    lateinit var analyticsHelper: AnalyticsHelper

    lateinit var model: VM
        protected set

    protected abstract val layout: Int

    val fragmentTag: String get() = javaClass.name

    open val viewName: AnalyticsScreenName? = null

    protected fun trackScreen(analyticsScreenName: AnalyticsScreenName?, className: String? = null) {
        analyticsScreenName?.let {
            analyticsHelper.trackScreen(Screen(name = it.tag, screenClass = className))
        }
    }

    protected fun hideSoftKeyboard() {
        // With no focused view there is no window token to hide the keyboard from.
        if (activity?.currentFocus == null) return
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = Job()
        initialiseArguments()
        initialiseViewModel()
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false so the container attaches the view itself, and observers are set
        // up only once root exists.
        root = inflater.inflate(layout, container, false)
        initialiseObservers()
        return root
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        disposeObservers()
        job.cancel()
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        root = null
        // root is cleared so the fragment, which may live on and get a new view, does not hold the
        // destroyed one.
        disposables?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Tracking runs on every resume, so returning to the fragment records the screen again,
        // and a null viewName records nothing.
        trackScreen(viewName, javaClass.name)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh set is needed because the old one was disposed in onDestroyView, and a disposed
        // CompositeDisposable disposes anything added to it.
        disposables = CompositeDisposable()
        disposables?.addAll(*subscriptions())
        initialiseViews()
        initialiseListeners()
    }

    open fun initialiseArguments() {}

    open fun initialiseViewModel() {}

    open fun initialiseObservers() {}

    open fun initialiseViews() {}

    open fun initialiseListeners() {}

    open fun subscriptions(): Array<out Disposable?> = arrayOf()

    open fun disposeObservers() {}

    fun setFullScreen(fullScreen: Boolean) {
        // Below API 23 this method changes nothing.
        if (Build.VERSION.SDK_INT >= 23) {
            if (fullScreen) {
                //FULL-SCREEN MODE
                activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                activity?.window?.statusBarColor = Color.TRANSPARENT
            } else {
                //NON FULL-SCREEN MODE
                activity?.window?.decorView?.systemUiVisibility = 0
                activity?.window?.statusBarColor = Color.WHITE
                // This overwrites the 0 set above, leaving only the light status bar flag so that
                // dark icons show on the white bar.
                activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    /**
     * Each delegation casts the host to BaseActivity, so it throws if the fragment is detached or
     * hosted by any other activity.
     */
    open fun setOnboardingGate(gate: OnboardingGate) =
            (activity as BaseActivity).setOnboardingGate(gate)

    open fun launchModule(module: Module) =
            (activity as BaseActivity).launchModule(module)

    open fun completeModule() =
            (activity as BaseActivity).completeModule()

    open fun selectBottomNavItem(item: Int) =
            (activity as BaseActivity).selectBottomNavItem(item)

    open fun requireToolbar(requireToolbar: Boolean? = false, requireBack: Boolean? = false, toolbarTitle: Int? = null) {
        (activity as BaseActivity).requireToolbar(requireToolbar, requireBack, toolbarTitle)
    }

    open fun requireNavigation(requireNavigation: Boolean? = true) {
        (activity as BaseActivity).requireNavigation(requireNavigation)
    }

    open fun handleLoading(loading: Boolean) {
        val activity = activity as BaseActivity
        if (loading) activity.showLoading()
        else activity.hideLoading()
    }

    open fun registerConnectionChangedBroadcast() {
        (activity as BaseActivity).registerConnectionChangedBroadcast()
    }

    open fun cancelConnectionChangedBroadcast() {
        (activity as BaseActivity).cancelConnectionChangedBroadcast()
    }

    protected fun showErrorMessage(errorRes: Int) {
        // requireView throws when there is no view, so call this only between onCreateView and
        // onDestroyView.
        Snackbar.make(requireView(), errorRes, Snackbar.LENGTH_LONG)
                .show()
    }
}
