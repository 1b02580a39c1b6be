package com.calvevik.one.testHistory.ui.testHistory.domain.model

import com.calvevik.one.core.base.RecyclerItem

data class TestHistoryUi(
        val id: String?,
        val testIdCopy: String?,
        val dateTimeCopy: String?
) : RecyclerItem() {
    /**
     * Identity is the formatted date-time, not id, so it is null when the timestamp was.
     */
    override fun getIdentifier(): String? = dateTimeCopy
}
