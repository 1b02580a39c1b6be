/*
 * Holds the exported file produced by the export use case.
 */
package com.calvevik.one.settings.ui.dataExport.domain.model

import java.io.File

data class DataExportEvent(val file: File)
