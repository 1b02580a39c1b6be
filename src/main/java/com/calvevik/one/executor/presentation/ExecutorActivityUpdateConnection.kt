/*
 * Hides the data-usage panel and switches the executor to a mobile connection, naming it after the
 * cellular technology description.
 */
package com.calvevik.one.executor.presentation

import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.core.network.technologyDescription
import com.calvevik.one.core.view.alert.AlertDelegate
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ExecutorActivity.updateConnection() {
    binding.alertDelegate.togglePanel(AlertDelegate.DATA_USAGE_PANEL, false)
    connectionType = ConnectionType.MOBILE
    // The network lookup runs on the IO dispatcher, and the description is upper-cased using the
    // device's default locale.
    connectionName = withContext(Dispatchers.IO) { networkState.fetchNetworkDescription().run { technologyDescription(doNotShowNRNSA, cellularTechnology, subTypeName).uppercase(Locale.getDefault()) } }
    model.updateConnection(connectionType, connectionName)
    binding.headerView.bind(connectionType, connectionName.toString())
    // ISP resolution comes last, once the model and header already hold the new mobile connection
    // name.
    model.resolveIsp()
}
