/*
 * Exposes its activity through a WeakReference, so holders do not keep it alive.
 */
package com.calvevik.one.updateappmanager

import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

interface UpdateAppScreen {
    val activity: WeakReference<FragmentActivity>
}
