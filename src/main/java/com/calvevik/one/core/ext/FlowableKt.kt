/*
 * Wraps a Flowable so the delegator's loading flag turns true on subscribe and false on
 * completion, error or cancellation.
 */
package com.calvevik.one.core.ext

import com.calvevik.one.core.base.BaseDelegator

import io.reactivex.Flowable

fun <R> Flowable<R>.applyProgressLoader(delegator: BaseDelegator): Flowable<R> =
    this
        .doOnSubscribe { delegator.loadingUpdated().accept(true) }
        .doFinally { delegator.loadingUpdated().accept(false) }
