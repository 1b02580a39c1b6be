/*
 * Exposes two event streams shared by delegator subclasses: a loading flag and an error string
 * resource. PublishRelay keeps no last value, so subscribers see only events emitted after they
 * subscribe.
 */
package com.calvevik.one.core.base

import androidx.annotation.StringRes
import com.jakewharton.rxrelay2.PublishRelay
import logging.AppLog
import io.reactivex.Observable
import io.reactivex.functions.Consumer

open class BaseDelegator {

    val loadingRelay: PublishRelay<Boolean> = PublishRelay.create()
    val errorRelay: PublishRelay<Int> = PublishRelay.create()

    fun loading(): Observable<Boolean> = loadingRelay

    /**
     * Returns the relay itself as a Consumer, so upstream Rx chains can push loading states
     * straight into it.
     */
    fun loadingUpdated(): Consumer<Boolean> = loadingRelay

    fun error(): Observable<Int> = errorRelay

    fun errorUpdated(@StringRes errorRes: Int): Consumer<Throwable> {
        errorRelay.accept(errorRes)
        return Consumer { e -> AppLog.Companion.errorWithMessage(e, "error: ${e.message}") }
    }
}
