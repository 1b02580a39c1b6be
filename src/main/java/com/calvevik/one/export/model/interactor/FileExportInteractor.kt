/*
 * Turns a list of result entities into one zip archive. export maps each entity to an ExportDTO,
 * writes a CSV file and/or one JSON file per result into a fresh timestamped folder under
 * directory, then calls archive, which zips that folder's files into a sibling .zip and deletes
 * the folder. All disk work runs on Dispatchers.IO. Any failure other than cancellation is logged
 * and export returns null.
 */
package com.calvevik.one.export.model.interactor

import android.util.Log
import com.google.gson.Gson
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.export.model.ExportFileFormat
import com.calvevik.one.export.model.dto.ExportDTO
import com.calvevik.one.export.model.mapper.EntityMapper
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.jsontocsv.parser.JSONFlattener
import org.jsontocsv.writer.CSVWriter

class FileExportInteractor(
    private val mapper: EntityMapper,
    private val directory: File?,
    private val gson: Gson = Gson(),
) {

    private companion object {
        @Deprecated(
            message = "optimize script when there is a time, 2kb buffer won't have huge impact.",
            level = DeprecationLevel.WARNING
        )
        const val BUFFER_SIZE = 2048
    }

    private val tag = FileExportInteractor::class.java.simpleName

    suspend fun export(
        results: List<ResultEntity>?,
        exportFileFormat: ExportFileFormat = ExportFileFormat.BOTH,
    ): File? {

        // Null or empty input returns null without touching the disk.
        if (results.isNullOrEmpty()) return null

        val now: DateTime = DateTime.now()
        // The pattern has minute resolution, so two exports in the same minute share a folder
        // name, and the deletion below clears the earlier one first.
        val year: String = now.toString("dd_MM_yyyy_HH_mm")

        var zippedFile: File? = null
        withContext(Dispatchers.IO) {
            try {
                val dir = File(directory, "export_$year")
                // Clearing an existing folder with the same name keeps leftover files from an
                // earlier run out of the archive.
                if (dir.exists()) dir.deleteRecursively()
                dir.mkdir()
                dir.setWritable(true)

                val list = mutableListOf<ExportDTO>()
                for (result in results) list += mapper.toExportDTO(result)

                createExportFiles(exportFileFormat, list, dir)

                // The zip is placed in directory beside the folder and named after it, as
                // export_<timestamp>.zip.
                zippedFile = archive(
                    directory = directory,
                    parentFolder = dir,
                    archiveName = dir.name + ".zip"
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that the generic catch below cannot swallow
                // coroutine cancellation.
                throw e
            } catch (e: Exception) {
                // zippedFile is assigned only as the last step, so any failure here leaves it
                // null.
                Log.e(tag, "Export failed.", e)
            }
        }
        return zippedFile
    }

    private fun createCSVFile(dtos: List<ExportDTO>, dir: File) {
        // The whole list goes to Gson as a single JSON array, and the flattener and CSVWriter turn
        // it into one CSV text.
        val flattenedMap = JSONFlattener.parseJson(gson.toJson(dtos))
        val csv = CSVWriter.getCSV(flattenedMap)
        val file = File(dir, "AllTests.csv")

        return writeFile(file, csv)
    }

    private suspend fun createExportFiles(
        exportFileFormat: ExportFileFormat,
        list: List<ExportDTO>,
        dir: File
    ) {
        // BOTH writes the CSV first and then the JSON files into the same folder; other values
        // write nothing, and archive then finds an empty folder.
        when (exportFileFormat) {
            ExportFileFormat.CSV -> {
                createCSVFile(list, dir)
            }

            ExportFileFormat.JSON -> {
                createJsonFiles(list, dir)
            }

            ExportFileFormat.BOTH -> {
                createCSVFile(list, dir)
                createJsonFiles(list, dir)
            }
            else -> {}
        }
    }

    private suspend fun createJsonFiles(list: List<ExportDTO>, dir: File) {
        list.forEach {
            // Each DTO is written on its own, so an exception for one is swallowed and the rest
            // are still written.
            try {
                val payload = it.toPayload()
                if (payload != null) {
                    // Prefer the test id, then the UTC timestamp, then a random name
                    val fileName = when {
                        // DTOs with the same testId map to the same file name, and the later one
                        // overwrites the earlier.
                        it.results?.testId != null -> it.results?.testId
                        it.utcDateTime != null -> "NameByUTCDatetime-${it.utcDateTime}"
                        else -> "RandomName-${UUID.randomUUID()}"
                    }.let { name -> "$name.json" }
                    val file = File(dir, fileName)

                    writeFile(file, payload)
                }
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * Gson serialization is moved onto the IO dispatcher.
     */
    private suspend fun ExportDTO.toPayload(): String? = withContext(Dispatchers.IO) {
        gson.toJson(this@toPayload)
    }

    private fun writeFile(file: File, payload: String) {
        // createNewFile just returns false for an existing file, and FileOutputStream then
        // truncates it, so the file is overwritten.
        file.createNewFile()
        file.setWritable(true)
        if (file.exists()) {
            val buf = BufferedWriter(OutputStreamWriter(FileOutputStream(file), Charsets.UTF_8), 8192)
            // use closes the writer, which flushes the buffered text before returning.
            buf.use { it.write(payload) }
        }
    }

    private suspend fun archive(
        directory: File?,
        parentFolder: File,
        archiveName: String,
    ): File = withContext(Dispatchers.IO) {
        val out = File(directory, archiveName)

        FileOutputStream(out).use { fos ->
            ZipOutputStream(BufferedOutputStream(fos)).use { zos ->
                if (!parentFolder.isDirectory) {
                    Log.e(tag, "Not a directory.")
                } else {
                    // Only the folder's top-level files are zipped, under their bare names;
                    // listFiles gives null on an I/O error.
                    val files: Array<out File>? = parentFolder.listFiles()
                    if (files.isNullOrEmpty()) {
                        Log.e(tag, "Folder is empty.")
                    } else {
                        val buffer = ByteArray(BUFFER_SIZE)
                        files.forEach { file ->
                            FileInputStream(file).use { fi ->
                                BufferedInputStream(fi, BUFFER_SIZE).use { origin ->
                                    val entry = ZipEntry(file.name)
                                    // Each file becomes one entry, copied in chunks of up to
                                    // BUFFER_SIZE bytes, and read returning -1 ends that file.
                                    zos.putNextEntry(entry)
                                    var count: Int
                                    while (origin.read(buffer, 0, BUFFER_SIZE)
                                            .also { count = it } != -1
                                    ) {
                                        zos.write(buffer, 0, count)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The folder is deleted after the zip stream closes, even when nothing was zipped, so only
        // the archive remains.
        parentFolder.deleteRecursively()

        out.absoluteFile
    }

}
