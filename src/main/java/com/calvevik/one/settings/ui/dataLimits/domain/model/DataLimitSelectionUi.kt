/*
 * Recycler item for picking a data cap from dataCaps. selectedDataCap is a var, so it can be
 * reassigned in place. The nullable title is also the identifier.
 */
package com.calvevik.one.settings.ui.dataLimits.domain.model

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.model.domain.DataCap

data class DataLimitSelectionUi(
    val title: Int?,
    val dataCaps: List<DataCap>?,
    var selectedDataCap: DataCap
) : RecyclerItem() {
    override fun getIdentifier(): Int? {
        return title
    }
}
