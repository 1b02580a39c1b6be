/*
 * Builds a FragmentViewBindingDelegate from this fragment and a factory that turns a View into the
 * binding.
 */
package com.calvevik.one.core.util.viewBinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
