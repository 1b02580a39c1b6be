/*
 * A LiveData that gives each set value to its one observer at most once. setValue raises a pending
 * flag, and the wrapped observer forwards only when it can clear that flag, so a value is not
 * delivered again when an observer re-subscribes.
 */
package com.calvevik.one.core.base

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

        private val pending = AtomicBoolean(false)

        @MainThread
        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            // A second observe call throws, since one pending flag cannot serve several observers.
            if (hasObservers()) {
                throw IllegalStateException("Only one observer should be used")
            }

            // Forward a value only once, right after it has been set
            super.observe(owner) { t ->
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        }

        @MainThread
        override fun setValue(t: T?) {
            pending.set(true)
            super.setValue(t)
        }
    }
