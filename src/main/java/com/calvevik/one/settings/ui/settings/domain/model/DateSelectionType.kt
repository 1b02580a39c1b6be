/*
 * Tells whether a date selection row holds the start date or the end date.
 */
package com.calvevik.one.settings.ui.settings.domain.model

enum class DateSelectionType {
    TYPE_START,
    TYPE_END
}
