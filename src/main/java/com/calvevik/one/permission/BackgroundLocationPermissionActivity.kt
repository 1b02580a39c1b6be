/*
 * Hosts the background-location rationale screen. It reads the screen name from the launch extras,
 * builds the shared LocationPermissionViewModel with that name, puts the rationale fragment in the
 * container and finishes when the view model emits finishPermissionScreen.
 */
package com.calvevik.one.permission

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.permission.databinding.LocationPermissionActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BackgroundLocationPermissionActivity : Hilt_BackgroundLocationPermissionActivity() {

    /**
     * The factory reads screenName when the view model is first accessed, so handleExtras must
     * have set it before initialiseObservers touches viewModelPermission.
     */
    private val viewModelPermission by viewModels<LocationPermissionViewModel> {
        LocationPermissionViewModelFactory(
            locationPermissionState = ILocationPermissionState.getInstance(this),
            screenName = screenName,
        )
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        LocationPermissionActivityBinding.inflate(layoutInflater)
    }

    private lateinit var screenName: String
    private lateinit var titleText: TextView

    override fun activityViewBinding(): ViewBinding = binding

    override fun handleExtras(bundle: Bundle) {
        screenName = bundle.getString("KEY_SCREEN_NAME")!!
    }

    override fun initialiseObservers() {
        viewModelPermission.finishPermissionScreen.observe(this) {
            finish()
        }
    }

    override fun initialiseViews(savedInstanceState: Bundle?) {
        titleText = findViewById(R.id.title)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, BackgroundLocationPermissionRationaleFragment.newInstance())
                .commit()
        }
        titleText.text = getString(R.string.background_location_permission)
    }
}
