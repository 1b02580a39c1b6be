/*
 * Hosts the main screen: a fragment container driven by the inherited screenNavigator, a bottom
 * navigation bar, a top app bar, a progress bar and a view offering a switch to mobile data.
 * Fragments call the overridden host methods to show or hide these parts, lock the bottom bar,
 * launch modules or set the onboarding gate, and most of these calls are forwarded to
 * MainActivity2ViewModel. subscriptions() subscribes to the view model delegator's streams and
 * returns the disposables. Each stream is observed on the main thread and sets screens or toggles
 * views. On create it either opens a test result named by a notification extra or asks the view
 * model for the onboarding state.
 */
package com.calvevik.one.presentation.main2.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.calvevik.one.R
import com.calvevik.one.core.model.state.onboarding.OnboardingGate
import com.calvevik.one.core.navigation.model.Module
import com.calvevik.one.core.util.schedulersProvider.BottomNavigationListener
import com.calvevik.one.databinding.ActivityMain2Binding
import com.calvevik.one.home.ui.home.HomeFragment
import com.calvevik.one.settings.ui.settings.SettingsFragment
import com.calvevik.one.testHistory.ui.testHistory.TestHistoryFragment
import com.calvevik.one.testHistory.ui.testResults.TestResultsFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@AndroidEntryPoint
class MainActivity2 : Hilt_MainActivity2() {

    /**
     * Set and cleared by fragments. It is told about every bottom item tap, even taps that the
     * lock or the re-selection check then reject.
     */
    private var bottomNavListener: BottomNavigationListener? = null

    private val viewModel by viewModels<MainActivity2ViewModel>()

    /**
     * A lazy value without locking, so it must only be read on the main thread. The stream
     * handlers that use it move there via observeOn.
     */
    private val binding: ActivityMain2Binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMain2Binding.inflate(layoutInflater)
    }

    override fun supplyBottomNavListener(listener: BottomNavigationListener) {
        bottomNavListener = listener
    }

    override fun removeBottomNavListener() {
        bottomNavListener = null
    }

    override fun requireNavigation(requireNavigation: Boolean?) {
        // A null request hides the bottom bar, the same as false.
        binding.bottomNavigation.isVisible = requireNavigation ?: false
    }

    override fun applyBottomNavLock(lock: Boolean) {
        // The lock lives in the view model and is read back by the item-selected listener set up
        // in initBottomNavigation.
        viewModel.setBottomNavLocked(lock)
    }

    override fun selectBottomNavItem(item: Int) {
        // Setting selectedItemId runs the item-selected listener, so the lock and re-selection
        // checks apply and bottomNavListener is notified.
        binding.bottomNavigation.selectedItemId = item
    }

    override fun showLoading() {
        binding.progressBar.isVisible = true
    }

    override fun hideLoading() {
        binding.progressBar.isVisible = false
    }

    override fun fragmentContainerRes(): Int? {
        return R.id.fragment_container
    }

    /**
     * Each handler touches views or the fragment manager, so every stream is observed on the main
     * thread. The returned disposables are left to the caller to dispose.
     */
    override fun subscriptions(): Array<Disposable> =
        viewModel.delegator.run {
            arrayOf(
                loading().observeOn(AndroidSchedulers.mainThread()).subscribe {
                    if (it) showLoading() else hideLoading()
                },
                rootScreen().observeOn(AndroidSchedulers.mainThread()).subscribe {
                    screenNavigator.setRootFragment(it.screen, it.payload, it.animate)
                },
                onboardingGateSet().observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Fetches the onboarding state again each time a gate is set.
                    viewModel.getOnboardingState()
                },
                switchToMobileData().observeOn(AndroidSchedulers.mainThread()).subscribe {
                    binding.viewSwitchMobileData.root.isVisible = true
                },
                mobileDataConnected().observeOn(AndroidSchedulers.mainThread()).subscribe {
                    binding.viewSwitchMobileData.root.isVisible = false
                },
                showScreen().observeOn(AndroidSchedulers.mainThread()).subscribe {
                    screenNavigator.pushFragment(it.screen, it.payload, it.animate)
                }
            )
        }

    override fun activityViewBinding(): ViewBinding = binding

    override fun requireToolbar(requireToolbar: Boolean?, requireBack: Boolean?, toolbarTitle: Int?) {
        // Only an explicit true shows the toolbar or the back arrow; null counts as false.
        if (requireToolbar == true) {
            binding.topAppBar.isVisible = true
            binding.topAppBar.run {
                if (requireBack == true) {
                    setNavigationOnClickListener { onBackPressed() }
                    setNavigationIcon(R.drawable.ic_arrow_back)
                } else {
                    // Without back, only the icon is cleared.
                    navigationIcon = null
                }

                // A null title resource id clears the title.
                title = toolbarTitle?.let(::getString)
            }
        } else {
            binding.topAppBar.isVisible = false
        }
    }

    override fun launchModule(module: Module) = viewModel.invokeModuleNavigation(module)

    override fun completeModule() = viewModel.completeModule()

    override fun setOnboardingGate(gate: OnboardingGate) = viewModel.setOnboardingState(gate)

    override fun registerConnectionChangedBroadcast() {
        // Checks the current connection type once before it starts listening for changes.
        viewModel.checkConnectionType()
        viewModel.registerConnectionChangedBroadcast(this)
    }

    override fun cancelConnectionChangedBroadcast() {
        // Hides the mobile-data view so it does not stay visible once connection changes are no
        // longer tracked.
        binding.viewSwitchMobileData.root.isVisible = false
        viewModel.cancelConnectionChangedBroadcast()
    }

    private fun initBottomNavigation() {
        binding.bottomNavigation.setOnItemSelectedListener {
            // Read before the new selection is applied, so this is the tab that was active before
            // the tap.
            val activeMenuItem = binding.bottomNavigation.selectedItemId

            bottomNavListener?.onBottomNavigationSelected(it.itemId)

            // Returning false keeps the current selection and sets no fragment. This happens while
            // the bar is locked, when the active tab is tapped again (for example Home while on
            // Home), and for unknown item ids.
            when {
                viewModel.getBottomNavLocked() -> false
                activeMenuItem == it.itemId -> false
                else -> {
                    when (it.itemId) {
                        // Tab switches replace the root fragment without animation.
                        R.id.navHome -> screenNavigator.setRootFragment(HomeFragment(), animate = false)
                        R.id.navSettings -> screenNavigator.setRootFragment(SettingsFragment(), animate = false)
                        R.id.navHistory -> screenNavigator.setRootFragment(TestHistoryFragment(), animate = false)
                        else -> return@setOnItemSelectedListener false
                    }
                    true
                }
            }
        }
    }

    private fun initClickListeners() {
        binding.viewSwitchMobileData.root.setOnClickListener {
            // Newer Android versions open the system Wi-Fi panel instead of toggling Wi-Fi directly
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startActivity(Intent(Settings.Panel.ACTION_WIFI))
            } else {
                viewModel.disableWifi()
            }
        }
    }

    /**
     * Builds a stack of Home followed by the results screen, so Back from the results lands on
     * Home.
     */
    private fun navigateToResult() {
        // Null if the extra is not a String, and that null is passed on as the test id.
        val notificationId = intent.getStringExtra("key::notification::id")
        screenNavigator.pushFragment(HomeFragment(), animate = false)
        screenNavigator.pushFragment(
            TestResultsFragment(),
            bundleOf("arg::test::id" to notificationId),
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        initBottomNavigation()
        initClickListeners()

        // A launch from a notification skips the onboarding check and opens the result directly.
        if (intent.hasExtra("key::notification::id")) {
            navigateToResult()
        } else {
            viewModel.getOnboardingState()
        }
    }

    override fun onBackPressed() {
        // With one back-stack entry left, the activity finishes instead of popping the last
        // fragment and leaving the container empty.
        if (supportFragmentManager.backStackEntryCount == 1) finish()
        else super.onBackPressed()
    }
}
