/*
 * Formats the page load time divided by one million to the given significant figures, or returns
 * null when no time is recorded.
 */
package com.calvevik.one.core.ext

import com.calvevik.android.extensions.localised
import com.calvevik.android.model.domain.WebBrowsingResult

fun WebBrowsingResult.toFormattedTimeToLoadPage(significantFigures: Int): String? {
    return timeToPageLoad?.let {
        (it / 1e6).localised(significantFigures)
    }
}
