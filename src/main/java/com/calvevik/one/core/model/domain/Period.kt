package com.calvevik.one.core.model.domain

import com.calvevik.one.core.R

/**
 * Each entry carries a string resource id for its display label.
 */
enum class Period(val labelResourceId: Int) {
    DAY(R.string.day),
    WEEK(R.string.week),
    MONTH(R.string.month),
    YEAR(R.string.year)
}
