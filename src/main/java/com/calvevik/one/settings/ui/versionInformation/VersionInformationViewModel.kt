/*
 * Loads version information for the screen and publishes the result through the delegator, either
 * as the row list or as an error message resource. It also acts as the row click listener and
 * ignores clicks.
 */
package com.calvevik.one.settings.ui.versionInformation

import android.content.Context
import androidx.hilt.lifecycle.ViewModelInject
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter
import com.calvevik.one.settings.ui.versionInformation.domain.GetVersionInformationUseCase
import io.reactivex.rxkotlin.addTo

class VersionInformationViewModel @ViewModelInject constructor(
    val delegator: VersionInformationDelegator,
    private val schedulers: SchedulersProvider,
    private val getVersionInformation: GetVersionInformationUseCase,
) : BaseViewModel(),
    ConfigAdapter.ItemListener {

    fun initialiseVersionInformation() {
        // The use case runs on the IO scheduler. A successful list goes straight into the
        // delegator's relay, and any error is reported as the fixed failure string. The
        // subscription is added to disposables.
        getVersionInformation()
            .subscribeOn(schedulers.io())
            .applyProgressLoader(delegator)
            .subscribe(delegator.versionInformationUpdated()) {
                delegator.errorUpdated(R.string.failed_to_get_version_information)
            }
            .addTo(disposables)
    }


    override fun onConfigItemClickListener(item: RecyclerItem, context: Context) {
        // no-op
    }
}
