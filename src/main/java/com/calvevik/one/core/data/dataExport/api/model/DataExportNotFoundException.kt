package com.calvevik.one.core.data.dataExport.api.model

/**
 * The export found no data. Has no message or cause, so callers can only test its type.
 */
class DataExportNotFoundException : Exception() {
}
