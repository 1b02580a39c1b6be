/*
 * Response time in milliseconds is OkHttp's response-received timestamp minus its request-sent
 * timestamp.
 */
package com.calvevik.android.httpCheck

import retrofit2.Response

internal fun <T> Response<T>.toResponseTime() = raw().receivedResponseAtMillis - raw().sentRequestAtMillis
