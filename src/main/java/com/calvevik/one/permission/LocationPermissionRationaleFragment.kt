/*
 * Inflates the permission layout and forwards which of its two buttons the user tapped to
 * LocationPermissionViewModel. The view model is scoped to the host activity, so the activity
 * observing its events sees these choices and decides what happens next.
 */
package com.calvevik.one.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

class LocationPermissionRationaleFragment : Fragment() {
    companion object {
        fun newInstance(): Fragment {
            return LocationPermissionRationaleFragment()
        }
    }

    /**
     * Resolved from the host activity's ViewModelStore, so this fragment and the activity share
     * one instance and one screenName.
     */
    private val viewModel: LocationPermissionViewModel by activityViewModels()

    private fun setupClickListeners(view: View) {
        val positive = view.findViewById<TextView>(R.id.permission_positive)
        val negative = view.findViewById<TextView>(R.id.permission_negative)

        // Positive records an accepted rationale and emits permissionRationaleShown; negative
        // records a declined rationale and emits finishPermissionScreen.
        positive.setOnClickListener {
            viewModel.onPermissionRationaleSeen(true)
        }
        negative.setOnClickListener {
            viewModel.onPermissionRationaleSeen(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.permission_fragment, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners(view)
    }
}
