/*
 * Builds a new, unshared HomeDelegator on every call.
 */
package com.calvevik.one.home.ui.home

object HomeModule {
    fun provideDelegator(): HomeDelegator {
        return HomeDelegator()
    }
}
