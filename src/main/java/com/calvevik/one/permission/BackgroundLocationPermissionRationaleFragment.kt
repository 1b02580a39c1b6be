/*
 * Shows the background-location rationale layout and passes the user's answer to the
 * activity-scoped LocationPermissionViewModel, the same instance the hosting activity builds with
 * its factory.
 */
package com.calvevik.one.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

class BackgroundLocationPermissionRationaleFragment : Fragment() {

    /**
     * No factory is given here, so this relies on the hosting activity having already created the
     * shared instance.
     */
    private val viewModel by activityViewModels<LocationPermissionViewModel>()

    private fun setupClickListeners(view: View) {
        // The positive button passes true and the negative button passes false, and this flag is
        // the only thing sent to the view model.
        view.findViewById<TextView>(R.id.permission_positive).setOnClickListener {
            viewModel.onBackgroundPermissionRationaleSeen(true)
        }
        view.findViewById<TextView>(R.id.permission_negative).setOnClickListener {
            viewModel.onBackgroundPermissionRationaleSeen(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.background_permission_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners(view)
    }

    companion object {
        fun newInstance(): Fragment = BackgroundLocationPermissionRationaleFragment()
    }
}
