/*
 * Loads the blocking details on the io scheduler and sends the outcome to the delegator that the
 * fragment observes. On success it sends the details; on failure it sends a string resource id.
 * applyProgressLoader ties the request to the delegator's loading state. When the details are past
 * end of life, a request that disables the scheduler is started before the details are published.
 * Every subscription is added to disposables.
 */
package com.calvevik.one.blocking.ui

import com.calvevik.one.blocking.R
import com.calvevik.one.blocking.ui.domain.DisableSchedulerUseCase
import com.calvevik.one.blocking.ui.domain.GetBlockingDetailsUseCase
import com.calvevik.one.blocking.ui.domain.model.isPostEndOfLife
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import io.reactivex.rxkotlin.plusAssign

class BlockingViewModel(
        val delegator: BlockingDelegator,
        private val schedulers: SchedulersProvider,
        private val getBlockingDetailsUseCase: GetBlockingDetailsUseCase,
        private val disableSchedulerUseCase: DisableSchedulerUseCase
) : BaseViewModel() {

    /**
     * Each call starts a new request and adds one more subscription to disposables.
     */
    fun getDetails() {
        getBlockingDetailsUseCase().subscribeOn(schedulers.io())
                .applyProgressLoader(delegator)
                .subscribe(
                {
                    // The disable request runs on io separately, and the details are published
                    // without waiting for it to finish.
                    if (it.isPostEndOfLife()) {
                        disableScheduler()
                    }

                    delegator.blockingDetailsUpdated()
                            .accept(it)
                }
            ) {
            // Any load failure produces only this fixed message id, and the throwable itself is
            // not passed on.
            delegator.errorUpdated(R.string.failed_to_get_details)
            }.also { disposables += it }
    }

    /**
     * subscribe() takes no callbacks, so nothing here reacts to the completion or failure of the
     * disable request.
     */
    private fun disableScheduler() {
        disableSchedulerUseCase()
                .subscribeOn(schedulers.io())
                .subscribe().also { disposables += it }
    }
}
