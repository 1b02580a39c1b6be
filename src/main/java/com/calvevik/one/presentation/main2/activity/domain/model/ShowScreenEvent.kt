/*
 * Describes one navigation request: the fragment to show, an optional argument bundle, and whether
 * the transition should animate.
 */
package com.calvevik.one.presentation.main2.activity.domain.model

import android.os.Bundle

import com.calvevik.one.core.base.BaseFragment

data class ShowScreenEvent(
    val screen: BaseFragment<*>,
    val payload: Bundle? = null,
    val animate: Boolean
)
