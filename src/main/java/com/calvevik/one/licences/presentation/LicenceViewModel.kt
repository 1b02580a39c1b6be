/*
 * Loads licences from the repository off the main thread, sorts them by name and publishes the
 * list through a read-only LiveData that views observe.
 */
package com.calvevik.one.licences.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.licences.model.domain.Licence
import com.calvevik.one.licences.model.repository.LicenceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LicenceViewModel(private val licenceRepository: LicenceRepository?) : BaseViewModel() {
	private val _licences = MutableLiveData<List<Licence>>()
	val licences: LiveData<List<Licence>>
		get() = _licences

	/**
	 * The repository call runs on Dispatchers.IO, and postValue lets the result be delivered from
	 * any thread; a null repository posts null instead of a list.
	 */
	suspend fun loadLicences() {
		_licences.postValue(withContext(Dispatchers.IO) { licenceRepository?.loadLicences() }?.sortedBy { it.name })
	}
}
