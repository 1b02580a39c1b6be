/*
 * Wraps another Boolean observer so that each change is passed to it first, and the given activity
 * is finished only after that observer has run.
 */
package com.calvevik.one.permission

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

class FinishActivityOnChangeShowBackgroundPermissionRationaleObserver(
    private val activity: AppCompatActivity,
    private val showBackgroundPermissionRationaleObserver: ShowBackgroundPermissionRationaleObserver
) : Observer<Boolean> {

    override fun onChanged(showIt: Boolean) {
        showBackgroundPermissionRationaleObserver.onChanged(showIt)
        activity.finish()
    }
}
