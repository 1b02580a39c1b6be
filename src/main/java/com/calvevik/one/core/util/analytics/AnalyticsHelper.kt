/*
 * Reports that the given Screen was shown, for analytics tracking.
 */
package com.calvevik.one.core.util.analytics

import com.calvevik.one.core.util.analytics.model.Screen

interface AnalyticsHelper {
    fun trackScreen(screen: Screen)
}
