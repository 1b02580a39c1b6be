/*
 * Hosts the phone permission screen. On creation it inflates its layout, subscribes to the
 * activity-scoped PhonePermissionViewModel and places PhonePermissionRationaleFragment in the
 * container. A permissionRationalShown event makes it read the READ_PHONE_STATE status and pass it
 * to the view model. A finishPermissionScreen event closes the activity. A permission result with
 * the matching request code is forwarded to the view model, which then emits finish. Observers are
 * attached in onCreate and removed in onDestroy.
 */
package com.calvevik.one.permission

import android.Manifest
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.calvevik.one.core.ext.permissionStatus
import com.calvevik.one.core.model.state.PermissionStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhonePermissionActivity : Hilt_PhonePermissionActivity() {

    private val viewModelPermission by viewModels<PhonePermissionViewModel>()

    private lateinit var titleText: TextView

    /**
     * Any emitted value closes the activity; the Boolean itself is never read.
     */
    private val finishPermissionRationaleObserver = Observer<Boolean> {
        finish()
    }

    /**
     * Re-runs the permission check on every emission, whatever the value.
     */
    private val permissionRationalShownObserver = Observer<Boolean> {
        checkPermissions()
    }

    private val showPermissionRequestObserver = Observer<PermissionStatus> {
    }

    /**
     * The view model turns this status into a rationale, request or finish event.
     */
    private fun checkPermissions() {
        val phonePerm = permissionStatus(
                permission = Manifest.permission.READ_PHONE_STATE)

        viewModelPermission.checkPermission(permission = phonePerm)
    }

    /**
     * Mirrors initialiseObservers and detaches the same three observer instances from the view
     * model's streams.
     */
    private fun disposeObservers() {
        with(viewModelPermission) {
            finishPermissionScreen.removeObserver(finishPermissionRationaleObserver)
            permissionRationalShown.removeObserver(permissionRationalShownObserver)
            showPermissionRequest.removeObserver(showPermissionRequestObserver)
        }
    }

    private fun initialiseObservers() {
        with(viewModelPermission) {
            // Observers are bound to this activity's lifecycle, so they only receive values while
            // it is at least started.
            finishPermissionScreen.observe(this@PhonePermissionActivity, finishPermissionRationaleObserver)
            permissionRationalShown.observe(this@PhonePermissionActivity, permissionRationalShownObserver)
            showPermissionRequest.observe(this@PhonePermissionActivity, showPermissionRequestObserver)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.phone_permission_activity)
        initialiseObservers()

        titleText = findViewById(R.id.title)

        // replace rather than add means a recreated activity shows one rationale fragment, not a
        // stacked copy.
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, PhonePermissionRationaleFragment.newInstance())
                .commit()

        titleText.text = getString(R.string.phone_permission_title)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposeObservers()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        // 102 is the request code used for the phone permission request
        if (102 == requestCode) {
            // grantResults is not inspected, so a grant and a denial both end in finishing the
            // screen.
            viewModelPermission.onPermissionRequestResult()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
