/*
 * Builds a fixed two-row list of label and value items for a version screen: the app version read
 * from the SDK's device state and a hard-coded SDK version, each filled into the same placeholder
 * string.
 */
package com.calvevik.one.settings.ui.versionInformation.domain

import android.content.Context
import com.calvevik.android.SKSdk
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.dataLimits.domain.model.ValueUi
import io.reactivex.Single

class GetVersionInformationUseCase(
    private val sdk: SKSdk,
    private val context: Context
) {

    private fun buildVersionInformationList(): List<RecyclerItem> {
        val list = mutableListOf<RecyclerItem>()
        with(context) {

            val appVersionLabel = R.string.app_version
            // getString resolves through the captured Context because of the with block, and
            // String.format fills the placeholder with the version that sdk.deviceState reports at
            // this moment.
            val appVersionValue = String.format(getString(R.string.version_placeholder), sdk.deviceState.applicationVersion)
            list.add(ValueUi(appVersionLabel, appVersionValue))

            val sdkVersionLabel = R.string.calvevik_sdk
            val sdkVersionValue = String.format(getString(R.string.version_placeholder), "2.3.12")
            list.add(ValueUi(sdkVersionLabel, sdkVersionValue))
        }

        return list
    }

    operator fun invoke(): Single<List<RecyclerItem>> {
        // The list is built eagerly when invoke runs, not on subscription, so each call reads the
        // device state once and wraps the finished list.
        return Single.just(buildVersionInformationList())
    }

}
