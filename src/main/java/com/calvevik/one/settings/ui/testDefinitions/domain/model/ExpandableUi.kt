/*
 * One row's title and description string resources, with a mutable expanded flag.
 */
package com.calvevik.one.settings.ui.testDefinitions.domain.model

import com.calvevik.one.core.base.RecyclerItem

data class ExpandableUi(val title: Int, val description: Int, var expanded: Boolean = false) : RecyclerItem() {

  /**
   * The title resource alone identifies the row when lists are diffed.
   */
  override fun getIdentifier(): Int = title
}
