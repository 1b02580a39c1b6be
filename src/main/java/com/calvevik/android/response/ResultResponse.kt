/*
 * Implements IResult with empty callbacks that ignore both results and errors.
 */
package com.calvevik.android.response

class ResultResponse<T>: IResult<T> {
    override fun onSuccess(result: T) {

    }

    override fun onError(throwable: Throwable) {

    }
}
