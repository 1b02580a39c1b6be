/*
 * Supplies ExportViewModel instances to ViewModelProvider, passing in the repository and the two
 * interactors given at construction.
 */
package com.calvevik.one.export.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.export.model.interactor.DownloadFileInteractor
import com.calvevik.one.export.model.interactor.FileExportInteractor
import com.calvevik.one.export.presentation.ExportViewModel

class ExportViewModelFactory(
    private val repository: ResultRepository,
    private val exportInteractor: FileExportInteractor,
    private val downloadFileInteractor: DownloadFileInteractor
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and an ExportViewModel is always returned. The cast to T is unchecked,
     * so requesting any other type fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ExportViewModel(repository, exportInteractor, downloadFileInteractor) as T
    }
}
