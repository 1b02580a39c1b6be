// Stand-in for the sticky headers library (com.brandongogetap.stickyheaders), which no registry serves here.
package com.brandongogetap.stickyheaders.exposed

/** Gives the layout manager the adapter's items, so it can find the headers among them. */
interface StickyHeaderHandler {
    fun getAdapterData(): List<*>
}
