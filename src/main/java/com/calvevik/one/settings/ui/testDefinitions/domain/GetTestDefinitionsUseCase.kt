/*
 * Supplies the fixed test-definition rows as an RxJava Single. Each invoke builds a new list of
 * five ExpandableUi items, all collapsed by default. Because the items are new each time, an
 * earlier list's expanded flags are not carried over.
 */
package com.calvevik.one.settings.ui.testDefinitions.domain

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.testDefinitions.domain.model.ExpandableUi
import io.reactivex.Single

class GetTestDefinitionsUseCase() {

  operator fun invoke() = Single.just(buildList())

  private fun buildList() = mutableListOf<RecyclerItem>().apply {
    add(ExpandableUi(title = R.string.download_speed, description = R.string.test_definition_download_speed_copy))
    add(ExpandableUi(title = R.string.upload_speed, description = R.string.test_definition_upload_speed_copy))
    add(ExpandableUi(title = R.string.latency, description = R.string.test_definition_latency_copy))
    add(ExpandableUi(title = R.string.packet_loss, description = R.string.test_definition_packet_loss_copy))
    add(ExpandableUi(title = R.string.jitter, description = R.string.test_definition_jitter_copy))
  }
}
