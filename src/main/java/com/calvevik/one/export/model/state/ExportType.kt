/*
 * Two ways an export can be delivered: to a file or by email.
 */
package com.calvevik.one.export.model.state

enum class ExportType {
    FILE, EMAIL
}
