/*
 * Fetches a zip export of device data for a date range and places it in the public
 * Downloads/exports folder. getDataExport posts the request, saveBodyToFile writes a successful
 * body into the cache dir, and download moves the file and registers it. Android 10 and later
 * register through MediaStore, and older versions use the media scanner. A 404 becomes
 * DataExportNotFoundException and any other failed response becomes DataExportFailedException. A
 * failed move is sent to Crashlytics and yields null.
 */
package com.calvevik.one.core.data.dataExport

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvevik.one.core.data.dataExport.api.DataExportRequester
import com.calvevik.one.core.data.dataExport.api.model.DataExportFailedException
import com.calvevik.one.core.data.dataExport.api.model.DataExportNotFoundException
import com.calvevik.one.core.data.dataExport.api.model.DataExportRequestBody
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import io.reactivex.Single
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import javax.inject.Provider
import okhttp3.ResponseBody
import org.joda.time.DateTime

class DataExportRepository(
    private val schedulers: SchedulersProvider,
    private val dataExportRequester: Provider<DataExportRequester>,
    private val context: Context
) {
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun downloadFile(file: File): File? {
        val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        val outputDirPathname = downloadDir.toString() + File.separator + "exports"
        val outputDirectory = File(outputDirPathname)

        // mkdir creates only the last folder level and its result is ignored. If it fails, opening
        // the output in moveFile throws and the catch returns null.
        if (!outputDirectory.exists()) {
            outputDirectory.mkdir()
        }
        try {
            val moved = moveFile(file, outputDirectory)
            // Raw MediaStore column keys. relative_path files the entry under Download/exports/ in
            // the Downloads collection.
            val fileDetail = ContentValues().apply {
                put("title", moved.name)
                put("_display_name", moved.name)
                put("mime_type", "application/zip")
                put("_size", moved.length())
                put("date_added", DateTime.now().toDate().time)
                put("relative_path", Environment.DIRECTORY_DOWNLOADS + "/exports/")
            }
            // The returned uri is not kept, and the moved file is returned either way.
            context.contentResolver.insert(MediaStore.Downloads.getContentUri("external"),fileDetail)
            return moved
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return null
    }

    private fun downloadFileLegacy(file: File): File? {
        val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        val outputDirPathname = downloadDir.toString() + File.separator + "exports"
        val outputDirectory = File(outputDirPathname)

        if (!outputDirectory.exists()) {
            outputDirectory.mkdir()
        }

        try {
            val moved = moveFile(file, outputDirectory)
            MediaScannerConnection.scanFile(
                context,
                arrayOf(moved.absolutePath),
                arrayOf("application/zip"),
                null
            )

            // The uri is unused, but the call throws when the provider's configured paths do not
            // cover the file, and the catch turns that into null.
            FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                moved
            )
            return moved
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return null
    }

    /**
     * Copies through a channel transfer and then deletes the source, so it does not depend on a
     * rename within one filesystem. A same-named file in the target is replaced, so
     * cache/export.zip becomes Download/exports/export.zip.
     */
    private fun moveFile(
        file: File,
        dir: File
    ): File {

        val newFile = File(dir, file.name)
        if (newFile.exists()) newFile.delete()

        FileOutputStream(newFile).channel.use { output ->
            FileInputStream(file).channel.use { input ->
                input.transferTo(0, input.size(), output)
            }
        }
        // Reached only after both channels closed without an exception.
        file.delete()

        return newFile
    }

    private fun saveBodyToFile(
        body: ResponseBody,
        fileName: String?
    ): File {
        // Keeps only the last path segment of the header name, so a/../b.zip gives b.zip. Null,
        // blank, "." and ".." fall back to the current millis plus .zip, such as 123.zip.
        val name = fileName
            ?.let { File(it).name }
            ?.takeIf { it.isNotBlank() && it != "." && it != ".." }
        val file = File(
            context.cacheDir,
            name ?: (System.currentTimeMillis().toString() + ".zip")
        )

        // body.bytes() holds the whole export in memory before it is written.
        ByteArrayInputStream(body.bytes())
            .use { input ->
                FileOutputStream(file)
                    .use { output -> input.copyTo(output) }
            }

        return file
    }

    fun download(file: File): File? {
        // Q is API 29.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downloadFile(file)
        } else {
            downloadFileLegacy(file)
        }
    }

    fun getDataExport(
        deviceIds: List<String>,
        dateFrom: String,
        dateTo: String
    ): Single<File?> {
        return dataExportRequester.get()
            .getDataExport(DataExportRequestBody(deviceIds, dateFrom, dateTo))
            .subscribeOn(schedulers.io())
            .flatMap { response ->
                if (response.isSuccessful) {
                    // The header lookup ignores case. attachment; filename="export 12:30.zip"
                    // gives "export 12-30.zip". The name ends at the closing quote. Without
                    // filename=" the whole header value is used.
                    val string = response.headers()["content-disposition"]
                        ?.substringAfter("filename=\"")?.substringBefore("\"")?.replace(":", "-")

                    // A null body throws inside flatMap and reaches the subscriber as an error.
                    // download can still emit null when the move fails.
                    Single.just(download(saveBodyToFile(response.body()!!, string)))
                } else if (response.code() == 404) {
                    Single.error(DataExportNotFoundException())
                } else {
                    Single.error(DataExportFailedException())
                }
            }
    }

}
