/*
 * Sends one Firebase screen-view event per call, putting a Screen's name, its optional class and
 * any extra parameters into a single Bundle.
 */
package com.calvevik.one.core.util.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.calvevik.one.core.util.analytics.model.Screen
import javax.inject.Inject

class AnalyticsHelperImpl @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics
) : AnalyticsHelper {

    override fun trackScreen(screen: Screen) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screen.name)
            // A null or empty class is left out of the bundle rather than sent as a blank value.
            screen.screenClass
                ?.takeIf { it.isNotEmpty() }
                ?.let { putString(FirebaseAnalytics.Param.SCREEN_CLASS, it) }
            screen.parameters?.let { parameters ->
                if (parameters.isNotEmpty()) {
                    // filterValues drops null values, and each remaining value goes in by type: an
                    // Int widens to Long, so 5 arrives as 5L, and any type not listed is sent as
                    // its toString text.
                    parameters.filterValues { it != null }.forEach { entry ->
                        val value = entry.value
                        when (value) {
                            is Bundle -> putBundle(entry.key, value)
                            is Long -> putLong(entry.key, value)
                            is Int -> putLong(entry.key, value.toLong())
                            is Double -> putDouble(entry.key, value)
                            is String -> putString(entry.key, value)
                            else -> putString(entry.key, value.toString())
                        }
                    }
                }
            }
        })
    }

}
