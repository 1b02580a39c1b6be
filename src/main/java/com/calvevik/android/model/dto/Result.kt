/*
 * Holds one outcome: a success body, an error, or an exception.
 */
package com.calvevik.android.model.dto

sealed class Result<out T> {
    data class Success<out T>(val body: T) : Result<T>()
    /**
     * Result<Nothing> lets this value stand for any Result<T>, since T is covariant.
     */
    data class Error(val statusCode: Int?, val message: String?) : Result<Nothing>()
    data class Exception(val exception: java.lang.Exception?) : Result<Nothing>()
}
