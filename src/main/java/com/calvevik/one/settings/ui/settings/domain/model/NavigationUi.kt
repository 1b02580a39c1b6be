/*
 * A settings row that pairs a title string resource with the fragment to open and optional
 * arguments.
 */
package com.calvevik.one.settings.ui.settings.domain.model

import android.os.Bundle
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.base.RecyclerItem

class NavigationUi(
    val title: Int,
    val screenToNavigate: BaseFragment<*>,
    val args: Bundle? = null
) : RecyclerItem() {

    override fun getIdentifier(): Int = title

}
