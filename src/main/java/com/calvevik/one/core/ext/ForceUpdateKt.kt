/*
 * Sets the value synchronously; the receiver must be a MutableLiveData, or the cast throws.
 */
package com.calvevik.one.core.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <T> LiveData<T>.forceUpdate(value: T) {
    (this as MutableLiveData<T>).setValue(value)
}
