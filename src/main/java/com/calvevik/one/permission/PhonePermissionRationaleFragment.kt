/*
 * Shows the phone permission rationale layout. When its positive button is tapped, it tells the
 * shared PhonePermissionViewModel that the rationale was seen. The view model stores that flag and
 * emits finishPermissionScreen, which the host activity answers by finishing.
 */
package com.calvevik.one.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

class PhonePermissionRationaleFragment : Fragment() {

    companion object {
        fun newInstance(): Fragment = PhonePermissionRationaleFragment()
    }

    /**
     * activityViewModels shares the host activity's instance, so events emitted here reach the
     * activity's observers.
     */
    private val viewModel by activityViewModels<PhonePermissionViewModel>()

    private fun setupClickListeners(view: View) {
        val positive = view.findViewById<TextView>(R.id.permission_positive)
        positive.setOnClickListener {
            viewModel.onPermissionRationaleSeen()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.phone_permission_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because findViewById needs the inflated view.
        setupClickListeners(view)
    }
}
