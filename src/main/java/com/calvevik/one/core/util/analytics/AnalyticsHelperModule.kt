/*
 * Dagger module that binds AnalyticsHelperImpl as the AnalyticsHelper and supplies
 * FirebaseAnalytics from the Context under Singleton scope, so the component hands out one
 * instance.
 */
package com.calvevik.one.core.util.analytics

import android.annotation.SuppressLint
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class AnalyticsHelperModule {

    //We need to put a class in binding our impl to AnalyticsHelper.
    @Binds
    internal abstract fun provideAnalyticsHelper(analyticsHelper: AnalyticsHelperImpl): AnalyticsHelper

    @Module
    companion object {

        @SuppressLint("MissingPermission")
        @Provides
        @Singleton
        @JvmName("providesFirebaseAnalytics\$core_release")
        internal fun providesFirebaseAnalytics(context: Context): FirebaseAnalytics =
            FirebaseAnalytics.getInstance(context)
    }
}
