/*
 * A RecyclerView that is also a lifecycle observer; once registered with a lifecycle, it clears
 * its adapter when that lifecycle is destroyed.
 */
package com.calvevik.one.core.uiComponents

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

class LifecycleAwareRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Detaching the adapter here stops the view from holding it past destruction.
        adapter = null
    }
}
