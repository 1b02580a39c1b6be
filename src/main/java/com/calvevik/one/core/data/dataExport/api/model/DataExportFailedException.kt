/*
 * Exception with no message or cause, told apart only by type.
 */
package com.calvevik.one.core.data.dataExport.api.model

class DataExportFailedException : Exception() {
}
