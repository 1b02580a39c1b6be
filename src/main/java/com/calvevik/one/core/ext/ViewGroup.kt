package com.calvevik.one.core.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Fast way to inflate a layout into a view group.
 *
 * @param layoutId the layout id
 * @return the inflated layout
 */
fun ViewGroup.inflate(layoutId: Int): View {
    // Attaches to this group, so this group, not the inflated root, is returned.
    return LayoutInflater.from(context).inflate(layoutId, this)
}

/**
 * Fast way to inflate a layout into a view group.
 *
 * @param layoutId the layout id
 * @param attachToRoot if the inflated view should be attached
 * @return the inflated layout
 */
fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean): View {
    // When not attached, the inflated root is returned.
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}
