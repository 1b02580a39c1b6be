package com.calvevik.one.export.model

/**
 * Enum which represents possible file formats, which
 * the user will be asked in exporting feature
 */
enum class ExportFileFormat {
    CSV,
    JSON,
    /**
     * A value of its own, not a mix of CSV and JSON flags.
     */
    BOTH
}
