/*
 * Runs a sequence of network speed tests on one screen, with the view model's reactive streams
 * driving what it shows and does. Setup in onViewCreated asks the view model to initialise the
 * tests. The run button then asks for a data-limit check, whose answer on the dataLimits stream
 * either opens a confirmation dialog or starts the sequence for the submission category read from
 * the arguments. The testRunning stream toggles the button, the progress views and the
 * connectivity broadcast. The view model holds the flags and the open quit dialog shared by the
 * bottom navigation, back press and quit paths.
 */
package com.calvevik.one.speed_test.ui.runTest

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.navigation.ScreenNavigator
import com.calvevik.one.core.uiComponents.dialog.SKDialog
import com.calvevik.one.core.uiComponents.dialog.SkDialogConfig
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.schedulersProvider.BottomNavigationListener
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.core.view.adapter.test.TestAdapter
import com.calvevik.one.core.view.adapter.test.model.ResultInfoUi
import com.calvevik.one.speed_test.R
import com.calvevik.one.speed_test.databinding.LayoutRunTestBinding
import com.calvevik.one.speed_test.ui.submissionConfirmation.SubmissionConfirmationFragment
import com.calvevik.one.speed_test_runner.domain.model.TestValidation
import com.calvevik.one.speed_test_runner.domain.model.TestValidationEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
internal class RunTestFragment : Hilt_RunTestFragment<RunTestViewModel>(), BottomNavigationListener {
    /**
     * Scoped to this fragment through viewModels(), so the flags and the stored quit dialog
     * survive configuration changes.
     */
    private val viewModel: RunTestViewModel by viewModels()
    override val viewName: AnalyticsScreenName = AnalyticsScreenName.TEST
    private val binding by viewBinding(LayoutRunTestBinding::bind)
    override val layout: Int get() = R.layout.layout_run_test
    private lateinit var testAdapter: TestAdapter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    /**
     * Stores the tapped item so the quitTests handler can navigate to it later. The bottom
     * navigation is locked while tests run, and the quit dialog is offered.
     */
    override fun onBottomNavigationSelected(selectedItem: Int) {
        viewModel.selectedBottomNavItem = selectedItem
        (activity as? BaseActivity)?.applyBottomNavLock(lock = viewModel.testsRunning)

        if (viewModel.testsRunning) {
            showQuitDialog()
        }
    }

    /**
     * Unregisters and unlocks before the view goes away, so other screens do not keep a lock or a
     * listener pointing at this fragment.
     */
    override fun onDestroyView() {
        with(activity as? BaseActivity) {
            this?.removeBottomNavListener()
            this?.applyBottomNavLock(lock = false)
        }
        super.onDestroyView()
    }

    override fun onStart() {
        requireToolbar(requireToolbar = true, requireBack = true, toolbarTitle = R.string.run_test)
        super.onStart()
    }

    /**
     * Pairs with the registration in onViewCreated and the toggling in setButtonState, so the
     * connectivity broadcast is not active while the fragment is stopped.
     */
    override fun onStop() {
        super.onStop()
        cancelConnectionChangedBroadcast()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerConnectionChangedBroadcast()
        (activity as? BaseActivity)?.supplyBottomNavListener(this)

        initAdapter()
        initClickListeners()
        registerOnBackListener()
        // Runs last, after the adapter and listeners exist, so early stream emissions have views
        // to update.
        viewModel.initialiseTests()
    }

    /**
     * Every stream is observed on the main thread because each handler touches views or dialogs.
     */
    override fun subscriptions(): Array<Disposable> {
        val delegator = viewModel.delegator
        return arrayOf(
            delegator.loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleLoading(it) },

            delegator.error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showErrorMessage(it) },

            delegator.testRunning()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The button is updated on every change, but dismissQuitDialog acts only once
                    // running has become false.
                    setButtonState(it)
                    dismissQuitDialog(it)
                },

            delegator.tests()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { tests ->
                    testAdapter.submitList(tests)
                },

            delegator.resultInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { navigateToConfirmation(it) },

            delegator.quitTests()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A quit that began from a bottom navigation tap goes to the stored item. Any
                    // other quit, such as from the back press path, completes the module.
                    if (viewModel.selectedBottomNavItem != null) {
                        selectBottomNavItem(viewModel.selectedBottomNavItem!!)
                    } else {
                        completeModule()
                    }
                },
            delegator.testValidation()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showErrorDialog(it)
                },

            delegator.dataLimits()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // When no confirmation is required the sequence starts immediately. With no
                    // submission category in the arguments, nothing starts.
                    if (it.required) displayDataLimitsDialog(it.dialogConfig)
                    else (submissionCategory?.let { viewModel.beginTestSequence(submissionCategory = it) })
            }
        )
    }

    /**
     * For a consumer challenge the result is fetched and arrives later on the resultInfo stream,
     * which pushes the confirmation screen. Every other category completes the module directly.
     */
    private fun determineNavigation() {
        if (submissionCategory == SKSubmissionCategory.CONSUMER_CHALLENGE) viewModel.fetchTestResult()
        else completeModule()
    }

    /**
     * With no context or a null config, no dialog appears and the tests stay unstarted. The
     * secondary button likewise only dismisses.
     */
    private fun displayDataLimitsDialog(config: SkDialogConfig?) {
        context?.let { context ->
            config?.let {
                SKDialog.create(context, config,
                    object : SKDialog.OnDialogClickListener {
                        override fun onPrimaryClickListener(dialog: AlertDialog) {
                            submissionCategory?.let { viewModel.beginTestSequence(it) }
                            dialog.dismiss()
                        }

                        override fun onSecondaryClickListener(dialog: AlertDialog) {
                            dialog.dismiss()
                        }
                    })
            }
        }
    }

    /**
     * Closes the quit dialog once tests stop, then clears the view model's reference so no closed
     * dialog stays held there.
     */
    private fun dismissQuitDialog(testRunning: Boolean) {
        if (testRunning) {
            return
        }
        if (viewModel.quitTestDialog != null && viewModel.quitTestDialog?.isShowing == true) {
            viewModel.quitTestDialog?.dismiss()
            viewModel.quitTestDialog = null
        }
    }

    /**
     * Only shown once tests are complete. Otherwise setButtonState uses the run_test label.
     */
    private val buttonTitle: String
        get() = if (submissionCategory == SKSubmissionCategory.CONSUMER_CHALLENGE)
            getString(R.string.finish)
        else getString(R.string.test_again)

    /**
     * Re-read from the arguments on each access. API 33 and above use the typed getSerializable;
     * older versions cast, so a missing key, missing arguments or a value of another type all
     * yield null.
     */
    private val submissionCategory: SKSubmissionCategory?
        @Suppress("DEPRECATION")
        get() = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) it.getSerializable(
                "submission::category",
                SKSubmissionCategory::class.java
            )
            else it.getSerializable("submission::category") as? SKSubmissionCategory
        }

    /**
     * Maps a validation failure to a corrective action. On Android 10 (Q) and later apps cannot
     * toggle Wi-Fi directly, so the Wi-Fi settings panel is opened; older versions ask the view
     * model to disable Wi-Fi. Reasons not listed here do nothing.
     */
    private fun handleErrorClick(reason: TestValidation) {
        when (reason) {
            TestValidation.FAILED_WIFI_ENABLED -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startActivity(Intent(Settings.Panel.ACTION_WIFI))
                } else {
                    viewModel.disableWifi()
                }
            }

            TestValidation.FAILED_MOBILE_DATA_DISABLED -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startActivity(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY))
                } else {
                    startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                }
            }

            TestValidation.FAILED_AIRPLANE_MODE_ENABLED -> {
                startActivity(Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS))
            }

            else -> {
                return
            }
        }
    }

    private fun initAdapter() {
        testAdapter = TestAdapter()
        with(binding.recyclerTests) {
            adapter = testAdapter
            layoutManager = LinearLayoutManager(context)
            // Removes item change animations when submitList replaces rows.
            itemAnimator = null
        }
    }

    private fun initClickListeners() {
        with(binding) {
            btnRunTest.setOnClickListener {
                // The data-limit check replies on the dataLimits stream rather than here. After
                // completion the same button drives navigation instead.
                if (!viewModel.testsComplete) viewModel.displayDataLimitsDialog()
                else determineNavigation()
            }
        }
    }

    /**
     * A null resultInfo still pushes the confirmation screen, with both arguments null.
     */
    private fun navigateToConfirmation(resultInfo: ResultInfoUi?) {
        val bundle = bundleOf(
            "arg::test::id" to resultInfo?.testId,
            "arg::connection_type" to resultInfo?.connectionType
        )
        screenNavigator.pushFragment(
            fragment = SubmissionConfirmationFragment(),
            bundle = bundle, true
        )
    }

    private fun registerOnBackListener() {
        activity?.apply {
            // Bound to viewLifecycleOwner, so the callback is removed together with the view.
            onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // While tests run the back press is consumed and the quit dialog is shown
                        // instead.
                        if (viewModel.testsRunning) {
                            showQuitDialog()
                        } else {
                            // Disabling the callback first makes the re-dispatched back press skip
                            // it and reach the activity's default handling instead of looping
                            // here.
                            isEnabled = false
                            activity?.onBackPressed()
                        }
                    }
                }
            )
        }
    }

    /**
     * The loading flag here is the testRunning value from the stream.
     */
    private fun setButtonState(loading: Boolean) {
        with(binding) {
            if (loading) {
                btnRunTest.isEnabled = false
                btnRunTest.text = null
                txtRunningTests.visibility = View.VISIBLE
                progressButton.visibility = View.VISIBLE
                // Connectivity changes are ignored during a run and watched again once it ends.
                cancelConnectionChangedBroadcast()
            } else {
                btnRunTest.isEnabled = true
                btnRunTest.text =
                    if (viewModel.testsComplete) buttonTitle else getString(R.string.run_test)
                txtRunningTests.visibility = View.GONE
                progressButton.visibility = View.GONE
                registerConnectionChangedBroadcast()
            }
        }
    }

    /**
     * Each emitted event must carry an errorDialogConfig, because it is force-unwrapped here. The
     * primary button applies the corrective action for the reason.
     */
    private fun showErrorDialog(testValidationEvent: TestValidationEvent) {
        context?.let { context ->
            SKDialog.create(
                context,
                testValidationEvent.errorDialogConfig!!,
                object : SKDialog.OnDialogClickListener {
                    override fun onPrimaryClickListener(dialog: AlertDialog) {
                        handleErrorClick(testValidationEvent.reason)
                        dialog.dismiss()
                    }

                    override fun onSecondaryClickListener(dialog: AlertDialog) {
                        dialog.dismiss()
                    }
                })
        }
    }

    /**
     * The dialog is stored in the view model so dismissQuitDialog can close it when the run ends
     * on its own.
     */
    private fun showQuitDialog() {
        context?.let { context ->
            viewModel.quitTestDialog = SKDialog.create(
                context,
                config = SkDialogConfig(
                    title = R.string.quit_confirmation,
                    body = R.string.quit_test_copy,
                    primaryButtonText = R.string.continue_test
                ),
                object : SKDialog.OnDialogClickListener {
                    // The primary button, labelled continue_test, only closes the dialog, so the
                    // run goes on.
                    override fun onPrimaryClickListener(dialog: AlertDialog) {
                        dialog.dismiss()
                    }

                    override fun onSecondaryClickListener(dialog: AlertDialog) {
                    }
                }
            )
        }
    }
}
