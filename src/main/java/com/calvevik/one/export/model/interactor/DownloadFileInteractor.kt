/*
 * Moves an exported file into an "exports" folder under the public Downloads directory and makes
 * it visible to other apps. download picks the path by SDK level. From Android Q, the file is
 * copied and then registered as a MediaStore Downloads row. On older versions, the media scanner
 * is asked to index it instead. Both paths run on the IO dispatcher and share moveFile, which
 * copies the file and deletes the source. Both record any exception to Crashlytics and return null
 * rather than throwing.
 */
package com.calvevik.one.export.model.interactor

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class DownloadFileInteractor(private val context: Context) {

    /**
     * MediaStore.Downloads and RELATIVE_PATH exist only from API 29, so this path is reached only
     * through the version check in download.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private suspend fun downloadFile(file: File): File? {
        return withContext(Dispatchers.IO) {
            val downloads =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val dir = File("$downloads${File.separator}exports")
            // If the folder cannot be created, the FileOutputStream in moveFile throws and the
            // catch below turns that into a null result.
            if (!dir.exists()) {
                dir.mkdir()
            }
            try {
                val newFile = moveFile(file, dir)
                // The row describes the moved file: the size is in bytes, the date added comes
                // from the current time in milliseconds, and the relative path names the same
                // Downloads/exports folder as dir.
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.TITLE, newFile.name)
                    put(MediaStore.Downloads.DISPLAY_NAME, newFile.name)
                    put(MediaStore.Downloads.MIME_TYPE, "application/zip")
                    put(MediaStore.MediaColumns.SIZE, newFile.length())
                    put(MediaStore.Images.Media.DATE_ADDED, DateTime.now().toDate().time)
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/exports/")
                }
                context.contentResolver.insert(
                    MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL),
                    values
                )
                newFile
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                null
            }
        }
    }

    private suspend fun downloadFileLegacy(file: File): File? {
        return withContext(Dispatchers.IO) {
            val downloads =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val dir = File("$downloads${File.separator}exports")
            if (!dir.exists()) {
                dir.mkdir()
            }
            var wroteFile: File? = null
            try {
                val newFile = moveFile(file, dir)
                // The scan runs asynchronously with no callback, so this method does not wait for
                // indexing.
                MediaScannerConnection.scanFile(context, arrayOf(newFile.absolutePath), arrayOf("application/zip"), null)
                val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", newFile)
                // This is set only when the steps above did not throw, so any exception leaves the
                // result null.
                wroteFile = newFile
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
            wroteFile
        }
    }

    private fun moveFile(inputFile: File, downloadDir: File): File {
        val newFile = File(downloadDir, inputFile.name)
        // Deleting an existing file of the same name first means a repeat export replaces it.
        if (newFile.exists()) {
            newFile.delete()
        }
        // The copy runs from position 0 for the source's full size, and use closes both channels
        // even when the copy throws.
        FileOutputStream(newFile).channel.use { founDestChannel ->
            FileInputStream(inputFile).channel.use { foundSrcChannel ->
                foundSrcChannel.transferTo(0, foundSrcChannel.size(), founDestChannel)
            }
        }
        // The source is deleted only after the copy returns, so a failed copy leaves the original
        // in place.
        inputFile.delete()
        return newFile
    }

    suspend fun download(file: File): File? {
        // Q is API 29, the first level with the MediaStore.Downloads collection.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downloadFile(file)
        } else {
            downloadFileLegacy(file)
        }
    }

}
