package com.calvevik.one.core.model.navigation

import com.calvevik.one.core.R

/**
 * Each entry carries the menu item id of its bottom navigation tab.
 */
enum class BottomNavigationItem(val id: Int) {
    HOME(R.id.navHome)
}
