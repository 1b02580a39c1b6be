package com.calvevik.one.permission

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer

import java.lang.ref.WeakReference

/* Show the rationale for why we need to ask for the Phone Permission */

class ShowPhonePermissionRationaleObserver(activity: Context) : Observer<Boolean> {

    /**
     * Held weakly so this observer never keeps the activity alive. Once the activity is collected,
     * updates are ignored.
     */
    private val activity = WeakReference(activity)

    override fun onChanged(showIt: Boolean) {
        activity.get()?.let {
            // A null or false value shows nothing.
            if (showIt == true) it.startActivity(Intent(it, PhonePermissionActivity::class.java))
        }
    }

}
