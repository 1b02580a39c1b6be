/*
 * Turns an exported file into an Intent that shares it elsewhere.
 */
package com.calvevik.one.settings.ui.dataExport.domain.shareManager

import android.content.Intent
import java.io.File

interface ShareManager {
    fun shareResults(results: File): Intent
}
