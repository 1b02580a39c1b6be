/*
 * Gives view models one Rx disposable set and one main-thread coroutine job for their whole life.
 * onCleared disposes the set and cancels the job, so subclasses that override it must call super.
 */
package com.calvevik.one.core.base

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseViewModel : ViewModel(), CoroutineScope {

    var TAG: String = this.javaClass.simpleName
        protected set

    protected val disposables = CompositeDisposable()
    private val job: Job = Job()
    override val coroutineContext: CoroutineContext get() = job + Dispatchers.Main

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        job.cancel()
    }
}
