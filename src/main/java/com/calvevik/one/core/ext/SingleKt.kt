/*
 * Wraps a Single so the delegator's loading flag turns true on subscribe and false after success,
 * error or disposal.
 */
package com.calvevik.one.core.ext

import com.calvevik.one.core.base.BaseDelegator

import io.reactivex.Single

fun <R> Single<R>.applyProgressLoader(delegator: BaseDelegator): Single<R> =
    this
        .doOnSubscribe { delegator.loadingUpdated().accept(true) }
        .doFinally { delegator.loadingUpdated().accept(false) }
