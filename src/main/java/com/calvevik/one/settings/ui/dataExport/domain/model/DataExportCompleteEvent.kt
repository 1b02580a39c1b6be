/*
 * Empty class with no members or constructor parameters; instances carry no data.
 */
package com.calvevik.one.settings.ui.dataExport.domain.model

class DataExportCompleteEvent
