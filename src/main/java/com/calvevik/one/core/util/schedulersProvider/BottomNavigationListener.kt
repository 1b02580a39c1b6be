/*
 * Callback that receives the integer of the selected bottom-navigation item.
 */
package com.calvevik.one.core.util.schedulersProvider

interface BottomNavigationListener {
    fun onBottomNavigationSelected(selectedItem: Int)
}
