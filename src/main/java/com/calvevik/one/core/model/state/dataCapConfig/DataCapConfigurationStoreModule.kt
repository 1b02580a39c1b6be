/*
 * Supplies a new DataCapConfigurationStore for the given context on each call and keeps no state
 * of its own.
 */
package com.calvevik.one.core.model.state.dataCapConfig

import android.content.Context

object DataCapConfigurationStoreModule {

    fun provideDataCapConfigurationStore(context: Context): DataCapConfigurationStore =
        DataCapConfigurationStore(context)
}
