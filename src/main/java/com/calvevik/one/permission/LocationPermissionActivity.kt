/*
 * Hosts the location permission rationale screen, which reads a required screen name from its
 * extras, shows LocationPermissionRationaleFragment and drives the flow through
 * LocationPermissionViewModel. When the view model reports that the rationale was shown, the
 * activity samples foreground and background status and passes both back. The view model then asks
 * for a permission request, a background rationale or a finish. Results for request codes 100 and
 * 101 go to the view model on Android Q and later; on earlier versions they end the screen.
 */
package com.calvevik.one.permission

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.ext.permissionStatus
import com.calvevik.one.core.model.state.PermissionStatus
import com.calvevik.one.permission.databinding.LocationPermissionActivityBinding

class LocationPermissionActivity : BaseActivity() {

    /**
     * The factory reads screenName, so the view model must not be touched before handleExtras has
     * set it, or the lateinit access throws.
     */
    private val viewModelPermission: LocationPermissionViewModel by viewModels(
        factoryProducer = {
            val state = ILocationPermissionState.getInstance(this)
            LocationPermissionViewModelFactory(
                locationPermissionState = state,
                screenName = screenName
            )
        }
    )

    /**
     * Always keyed to the MAIN screen, whatever the screenName extra holds.
     */
    private val backgroundLocationPermission: IBackgroundLocationPermission by lazy {
        IBackgroundLocationPermission.newInstance(
            appCompatActivity = this,
            screenName = ILocationPermissionState.ScreenName.MAIN
        )
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        LocationPermissionActivityBinding.inflate(layoutInflater)
    }

    private lateinit var screenName: String

    private lateinit var titleText: TextView

    override fun activityViewBinding(): ViewBinding = binding

    override fun handleExtras(bundle: Bundle) {
        // The extra is mandatory: if KEY_SCREEN_NAME is missing, the !! throws.
        screenName = bundle.getString(KEY_SCREEN_NAME)!!
    }

    override fun initialiseViews(savedInstanceState: Bundle?) {

        titleText = findViewById(R.id.title)

        // Replace keeps at most one rationale fragment in the container, even when initialiseViews
        // runs again after recreation.
        supportFragmentManager.
            beginTransaction()
            .replace(
                R.id.container,
                LocationPermissionRationaleFragment.newInstance()
            ).commit()

        val titleTextString = getString(R.string.location_permission)
        titleText.text = titleTextString
    }

    override fun initialiseObservers() {
        viewModelPermission.finishPermissionScreen.observe(this, finishLocationPermissionRationaleObserver())
        viewModelPermission.permissionRationaleShown.observe(this, permissionRationalShownObserver())
        viewModelPermission.showLocationPermissionRequest.observe(this, showLocationPermissionRequestObserver())
        // Background location is a separate runtime permission only from Android Q onward, so
        // earlier versions never observe the background rationale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewModelPermission.showBackgroundPermissionRationale.observe(this, showBackgroundPermissionRationaleObserver())
        }
    }

    private fun finishLocationPermissionRationaleObserver() =
        Observer<Boolean> {
            finish()
        }

    private fun permissionRationalShownObserver() =
        Observer<Boolean> {
            checkPermissions()
        }

    /**
     * Fine location is read through the permissionStatus extension and background location through
     * the MAIN-keyed helper; the view model picks the next step from both.
     */
    private fun checkPermissions() {
        val locationPermissionState = permissionStatus(Manifest.permission.ACCESS_FINE_LOCATION)
        val backgroundLocationPermissionState = backgroundLocationPermission.status
        viewModelPermission.checkPermission(
            permission = locationPermissionState,
            backgroundLocationPermission = backgroundLocationPermissionState
        )
    }

    /**
     * The background rationale starts a new activity, and this one finishes right after, so the
     * rationale takes this screen's place.
     */
    private fun showBackgroundPermissionRationaleObserver(): Observer<Boolean> =
        FinishActivityOnChangeShowBackgroundPermissionRationaleObserver(
            activity = this,
            showBackgroundPermissionRationaleObserver = ShowBackgroundPermissionRationaleObserver(
                ILocationBackgroundPermissionRationaleHelper.newInstance(
                    this, ILocationPermissionState.ScreenName.MAIN
                )
            )
        )


    /**
     * The callbacks let the request observer record in the view model which kind of request was
     * shown.
     */
    private fun showLocationPermissionRequestObserver(): Observer<PermissionStatus> =
        ShowLocationPermissionRequestObserver(
            locationPermissionRequestHelper = ILocationPermissionRequestHelper.newInstance(this),
            onPermissionRequestShown = { viewModelPermission.onPermissionRequestShown() },
            onBackGroundPermissionRequestShown = { viewModelPermission.onBackgroundPermissionRequestShown() }
        )

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        when (requestCode) {
            // location and background location permission requests
            100, 101 -> {
                // Before Q there is no background step, so any result closes the screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    viewModelPermission.onPermissionRequestResult(permissions, grantResults)
                } else {
                    finish()
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode,permissions,grantResults)
            }
        }
    }

    companion object {
        const val KEY_SCREEN_NAME = "KEY_SCREEN_NAME"
    }
}
