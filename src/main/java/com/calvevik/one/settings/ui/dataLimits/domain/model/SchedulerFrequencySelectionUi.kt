/*
 * Recycler item offering a list of scheduler frequencies with a mutable current choice, identified
 * by its title. Nothing here requires selectedFrequency to be one of the entries in frequencies.
 */
package com.calvevik.one.settings.ui.dataLimits.domain.model

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.model.domain.configuration.schedulerFrequency.SchedulerFrequency

data class SchedulerFrequencySelectionUi(
        val title: Int,
        val frequencies: List<SchedulerFrequency>,
        var selectedFrequency: SchedulerFrequency
) : RecyclerItem() {
    override fun getIdentifier(): Int? {
        return title
    }
}
