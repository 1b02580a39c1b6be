/*
 * Builds a share chooser Intent for an exported file. The file is exposed as a FileProvider
 * content URI under the authority packageName plus ".provider". The chooser carries subject, text,
 * MIME type and that URI as its stream. Read access to the URI is granted to each matching
 * receiver before the chooser is returned.
 */
package com.calvevik.one.settings.ui.dataExport.domain.shareManager

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.calvevik.one.settings.R
import java.io.File

class ShareManagerImpl(
    private val context: Context
) : ShareManager {

    @Suppress("TooGenericExceptionThrown")
    override fun shareResults(results: File): Intent {
        // The authority string must match the provider declared for this package, or no URI can be
        // built for the file.
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.provider",
            results
        ) ?: throw RuntimeException("Unable to resolve File Uri.")

        val intent = ShareCompat.IntentBuilder(context)
            .setSubject(context.getString(R.string.data_export_email_subject))
            .setText(context.getString(R.string.exports_attatched))
            .setType(context.getString(R.string.data_export_message_type))
            .setStream(uri)
            .setChooserTitle(context.getString(R.string.data_export_chooser_title))
            .createChooserIntent()

        // Every app that can receive the shared intent needs read access to the exported file
        val sendIntent = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: intent
        // The chooser wraps the real send intent in EXTRA_INTENT, so that inner intent is queried.
        // Falling back to the chooser itself only matters if the extra is absent. Only
        // default-category matches are granted.
        context.packageManager?.queryIntentActivities(sendIntent, PackageManager.MATCH_DEFAULT_ONLY)?.forEach {
            context.grantUriPermission(it.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        return intent
    }
}
