/*
 * Runs the home screen, which chains permission prompts when its view is created and opens a
 * feature module when a start button is tapped and location access allows it. On Android 13 and
 * later the notification prompt comes first, and its callback then starts the fine-location
 * prompt. Granting fine location may lead to a background-location dialog, depending on the view
 * model's canRequestPermission stream. A button tap sends the current fine-location status and the
 * chosen Module to the view model. The view model's answer comes back as a PermissionStatusEvent
 * on the permissionStatus stream, which either launches the module or offers a settings shortcut.
 */
package com.calvevik.one.home.ui.home

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.calvevik.one.core.ext.openAppSystemSettings
import com.calvevik.one.core.ext.openLocationSettings
import com.calvevik.one.core.ext.openSettings
import com.calvevik.one.core.ext.permissionStatus
import com.calvevik.one.core.model.state.PermissionStatus
import com.calvevik.one.core.navigation.model.Module
import com.calvevik.one.core.uiComponents.dialog.SKDialog
import com.calvevik.one.core.uiComponents.dialog.SkDialogConfig
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.home.R
import com.calvevik.one.home.databinding.LayoutHomeBinding
import com.calvevik.one.home.ui.home.domain.model.PermissionStatusEvent
import com.calvevik.one.home.ui.home.domain.model.SettingsToLaunch
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<HomeViewModel>() {

    private val viewModel: HomeViewModel by viewModels()
    private val binding by viewBinding(LayoutHomeBinding::bind)

    /**
     * Launchers are registered in field initializers because the Activity Result API requires
     * registration before the fragment reaches STARTED; registering later throws.
     */
    private val locationPermissionRequestLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Background location is a separate runtime permission only from API 29 (Q), so older
            // versions never reach the background dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val backgroundPermissionStatus =
                    activity?.permissionStatus(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                // The view model is asked only while the system would still show the prompt. Its
                // reply on canRequestPermission decides whether
                // displayBackgroundLocationPermissionDialog runs.
                if (backgroundPermissionStatus == PermissionStatus.CAN_ASK_PERMISSION) {
                    viewModel.canRequestPermissions()
                }
            }
        } else {
            // Denial goes through showRequestLocationPermissionRationale, which re-prompts only
            // while the status is still CAN_ASK_PERMISSION.
            showRequestLocationPermissionRationale()
        }
    }

    /**
     * The result is ignored. The request count was already incremented when the dialog button was
     * tapped.
     */
    private val backgroundLocationRequestLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // no-op
    }

    /**
     * The location prompt follows whether or not notifications were granted, so the two system
     * prompts appear one after the other instead of at once.
     */
    private val notificationRequestLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        requestLocationPermissions()
    }

    override val layout: Int
        get() = R.layout.layout_home

    override val viewName: AnalyticsScreenName
        get() = AnalyticsScreenName.HOME

    /**
     * If the fragment is detached, activity is null and a null status is passed on for the view
     * model to handle.
     */
    private fun checkPermissionStatus(initiatedModule: Module) {
        val permissionStatus = activity?.permissionStatus(Manifest.permission.ACCESS_FINE_LOCATION)
        viewModel.initiatePermissionCheck(permissionStatus, initiatedModule)
    }

    /**
     * Both buttons increment the request count, so declining this explanation counts the same as
     * continuing to the system prompt. Nothing is shown when context is null.
     */
    private fun displayBackgroundLocationPermissionDialog() {
        context?.let {
            SKDialog.create(
                context = it,
                config = SkDialogConfig(
                    icon = R.drawable.ic_background_location_permissions,
                    title = R.string.allow_background_location,
                    body = R.string.background_location_permission_request_body,
                    primaryButtonText = R.string.positive_continue,
                    secondaryButtonText = R.string.cancel
                ),
                listener = object : SKDialog.OnDialogClickListener {
                    override fun onPrimaryClickListener(dialog: AlertDialog) {
                        backgroundLocationRequestLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        viewModel.incrementPermissionRequestCount()
                        dialog.dismiss()
                    }

                    override fun onSecondaryClickListener(dialog: AlertDialog) {
                        viewModel.incrementPermissionRequestCount()
                        dialog.dismiss()
                    }
                }
            )
        }
    }

    /**
     * A granted event opens the module directly; otherwise the user gets a dialog whose primary
     * button opens the settings screen named by the event.
     */
    private fun handleNavigation(permissionStatusEvent: PermissionStatusEvent) {
        if (permissionStatusEvent.granted) {
            launchModule(module = permissionStatusEvent.initiatedModule)
        } else {
            context?.let {
                SKDialog.create(
                    context = it,
                    config = SkDialogConfig(
                        icon = R.drawable.ic_location_permission,
                        title = R.string.we_need_to_know_your_location,
                        body = R.string.location_permission_request_body,
                        primaryButtonText = R.string.go_to_settings,
                        secondaryButtonText = R.string.cancel
                    ),
                    listener = object : SKDialog.OnDialogClickListener {
                        override fun onPrimaryClickListener(dialog: AlertDialog) {
                            // A null settingsToLaunch falls back to the root settings screen, the
                            // same as ROOT.
                            when (permissionStatusEvent.settingsToLaunch) {
                                SettingsToLaunch.ROOT -> it.openSettings()
                                SettingsToLaunch.APP -> it.openAppSystemSettings()
                                SettingsToLaunch.LOCATION -> it.openLocationSettings()
                                null -> it.openSettings()
                            }
                            dialog.dismiss()
                        }

                        override fun onSecondaryClickListener(dialog: AlertDialog) {
                            dialog.dismiss()
                        }
                    }
                )
            }
        }
    }

    /**
     * All four streams are observed on the main thread because their handlers update views and
     * create dialogs. The disposables are returned in an array for the base class.
     */
    override fun subscriptions(): Array<out Disposable> = viewModel.delegator.run {
        arrayOf(
            loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleLoading(loading = it)
                },
            error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showErrorMessage(errorRes = it)
                },
            permissionStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleNavigation(it)
                },
            canRequestPermission()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A false emission is ignored, so no dialog appears.
                    if (it) {
                        displayBackgroundLocationPermissionDialog()
                    }
                }
        )
    }

    /**
     * Each start button first resets the contact states tied to its module and then runs the same
     * permission check with a different Module. Speed test resets two states; challenge resets
     * one.
     */
    private fun initClickListeners() {
        binding.apply {
            btnStartSpeedTest.setOnClickListener {
                viewModel.run {
                    resetHasSeenSpeedContactState()
                    resetSkippedContactState()
                }
                checkPermissionStatus(Module.SPEED_TEST)
            }
            btnStartChallenge.setOnClickListener {
                viewModel.resetHasSeenChallengeContactState()
                checkPermissionStatus(Module.CHALLENGE)

            }

            // Opens the page in whichever app handles ACTION_VIEW for the URL, usually a browser.
            txtLearnMore.setOnClickListener {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.fcc.gov/BroadbandData/consumers#speed-test")
                    )
                )
            }
        }
    }

    /**
     * This pairs with onResume, so the connection broadcast is only registered while the fragment
     * is resumed.
     */
    override fun onPause() {
        super.onPause()
        cancelConnectionChangedBroadcast()
    }

    override fun onResume() {
        super.onResume()
        registerConnectionChangedBroadcast()
    }

    /**
     * onViewCreated runs again whenever the view is recreated, for example on returning to this
     * screen, so the permission prompt chain restarts each time.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireNavigation(requireNavigation = true)
        requireToolbar(requireToolbar = false)
        initialisePermissionsRequestFlow()
        initClickListeners()
    }

    private fun initialisePermissionsRequestFlow() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); below that, the
        // flow goes straight to location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationRequestLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            requestLocationPermissions()
        }
    }

    private fun requestLocationPermissions() {
        locationPermissionRequestLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Example trace: the user denies fine location, the status is still CAN_ASK_PERMISSION, and
     * this dialog shows. Continue relaunches the prompt, and a second denial lands back here. This
     * repeats until the status changes or the user dismisses the dialog another way.
     */
    private fun showRequestLocationPermissionRationale() {
        val permissionStatus = activity?.permissionStatus(Manifest.permission.ACCESS_FINE_LOCATION)

        if (permissionStatus == PermissionStatus.CAN_ASK_PERMISSION) {
            context?.let {
                SKDialog.create(
                    context = it,
                    config = SkDialogConfig(
                        icon = R.drawable.ic_location_permission,
                        title = R.string.we_need_to_know_your_location,
                        body = R.string.location_permission_request_body_initial_request,
                        primaryButtonText = R.string.positive_continue
                    ),
                    listener = object : SKDialog.OnDialogClickListener {
                        // The dialog is dismissed before relaunching so that it does not sit under
                        // the system permission prompt.
                        override fun onPrimaryClickListener(dialog: AlertDialog) {
                            dialog.dismiss()
                            locationPermissionRequestLauncher.launch(
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        }

                        // No secondaryButtonText is set in this config, yet the listener still
                        // dismisses if a secondary click is reported.
                        override fun onSecondaryClickListener(dialog: AlertDialog) {
                            dialog.dismiss()
                        }
                    }
                )
            }
        }
    }
}
