/*
 * Shares an exported zip file through an app chooser so the user can send it, for example by
 * email. sendEmail turns the file into a content URI via FileProvider and builds a share intent
 * whose subject carries the date read from the file name by parseDate. It then grants read access
 * on that URI to each activity the chooser intent resolves to, before starting the chooser.
 */
package com.calvevik.one.export.model.interactor

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.calvevik.one.export.R
import com.calvevik.one.export.presentation.ExportActivity
import java.io.File
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

internal class DespatchEmailInteractor(private val context: ExportActivity) {

    private val tag = DespatchEmailInteractor::class.java.simpleName

    fun sendEmail(file: File) {
        // The authority must match a FileProvider declared as the package name plus ".provider";
        // getUriForFile throws if the file lies outside that provider's configured paths.
        val uri: Uri? =
            FileProvider.getUriForFile(this.context, this.context.packageName + ".provider", file)
        if (uri == null) return
        val intent = ShareCompat.IntentBuilder(this.context)
            .setSubject(this.context.getString(R.string.data_export_email_subject, parseDate(file)))
            .setText(this.context.getString(R.string.data_export_email_text, file.name))
            .setType(this.context.getString(R.string.data_export_message_type))
            .setStream(uri)
            .setChooserTitle(this.context.getString(R.string.data_export_chooser_title))
            .createChooserIntent()
        // Only activities matched here receive the read grant below.
        val chooserItems = this.context.packageManager?.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        if (chooserItems != null) {
            for (chooser in chooserItems) {
                // Without this grant, the chosen app could not open the content URI attached with
                // setStream.
                this.context.grantUriPermission(
                    chooser.activityInfo.packageName, uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
        }
        this.context.startActivity(intent)
    }

    //parsed name export_dd_MM_yyyy_HH_mm.zip
    private fun parseDate(file: File?): String? {
        var returnDate: String? = null
        if (file != null) {
            // After splitting, indices 0 to 4 hold day, month, year, hour and minute, which the
            // DateTime constructor takes in year, month, day, hour, minute order. A name with
            // fewer than five parts or a non-numeric part throws here and out of sendEmail.
            val list = file.name.substringAfter("export_").substringBefore(".zip").split("_")
            returnDate = DateTime(
                list[2].toInt(),
                list[1].toInt(),
                list[0].toInt(),
                list[3].toInt(),
                list[4].toInt()
            ).toString(DateTimeFormat.shortDateTime())
        }

        return returnDate
    }
}
