/*
 * Holds export-screen state as LiveData: permission status, total and date-range result counts,
 * the exported archive and a downloaded file. Each suspend method does its work and then posts the
 * result with postValue, so observers can receive it on the main thread. All three collaborators
 * are nullable. When one is missing, the matching method posts null, or for the export posts
 * nothing.
 */
package com.calvevik.one.export.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.PermissionStatus
import com.calvevik.one.export.model.ExportFileFormat
import com.calvevik.one.export.model.interactor.DownloadFileInteractor
import com.calvevik.one.export.model.interactor.FileExportInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import java.io.File

class ExportViewModel(
    private val repository: ResultRepository?,
    private val exportInteractor: FileExportInteractor?,
    private val downloadFileInteractor: DownloadFileInteractor?
) : BaseViewModel() {

    /**
     * These public read-only views delegate to the mutable fields below through property
     * references, which are read only when the views are accessed, so declaring the views first
     * works.
     */
    val writeExternalPermissionStatus: LiveData<PermissionStatus> by ::_writeExternalPermissionStatus
    val allResultCount: LiveData<Int> by ::_allResultCount
    val rangeResultCount: LiveData<Int> by ::_rangeResultCount
    val archive: LiveData<File> by ::_archive
    val uri: LiveData<File> by ::_uri

    private val _writeExternalPermissionStatus = MutableLiveData<PermissionStatus>()
    private val _allResultCount = MutableLiveData<Int>()
    private val _rangeResultCount = MutableLiveData<Int>()
    private val _archive = MutableLiveData<File>()
    private val _uri = MutableLiveData<File>()

    fun checkWriteExternalPermission(permissionStatus: PermissionStatus) {
        _writeExternalPermissionStatus.postValue(permissionStatus)
    }

    /**
     * The downloaded file goes to uri, not archive, and a null interactor posts null.
     */
    suspend fun downloadArchive(file: File) {
        _uri.postValue(
            withContext(Dispatchers.IO) {
                downloadFileInteractor?.run {
                    download(file)
                }
            }
        )
    }

    suspend fun fetchAllCount() {
        _allResultCount.postValue(
            withContext(Dispatchers.IO) {
                repository?.countAllResults()
            }
        )
    }

    suspend fun fetchExportableResults(
        exportFileFormat: ExportFileFormat,
        startDateTime: DateTime? = null,
        endDateTime: DateTime? = null
    ) {
        // Null start and end dates are passed to the repository as given.
        repository?.run {
            getExportableResults(startDateTime, endDateTime)
        }.let { results ->
            exportInteractor?.run {
                // If the interactor is null or export returns null, nothing is posted and archive
                // keeps its previous value.
                export(results, exportFileFormat)
            }?.let {
                _archive.postValue(
                    withContext(Dispatchers.IO) {
                        it
                    }
                )
            }
        }
    }

    suspend fun fetchRangeCount(start: DateTime?, end: DateTime?) {
        // Both bounds are required. If either one is null, no query runs and rangeResultCount
        // keeps its old value.
        if (start != null && end != null) {
            _rangeResultCount.postValue(
                withContext(Dispatchers.IO) {
                    repository?.countResultsForDateRange(start, end)
                }
            )
        }
    }
}
