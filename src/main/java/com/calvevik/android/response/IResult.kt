package com.calvevik.android.response

/**
 * Callback for an asynchronous call: one of the two methods is called once.
 */
interface IResult<T> {
    fun onSuccess(result: T)
    fun onError(throwable: Throwable)
}
