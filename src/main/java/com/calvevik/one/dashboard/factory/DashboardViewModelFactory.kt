/*
 * Builds DashboardViewModel instances for ViewModelProvider, handing each one the interactor and
 * repository given to this factory.
 */
package com.calvevik.one.dashboard.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calvevik.one.core.model.interactor.RefreshTokenInteractor
import com.calvevik.one.dashboard.model.repository.DashboardRepository
import com.calvevik.one.dashboard.presentation.DashboardViewModel

class DashboardViewModelFactory(
    private val refreshTokenInteractor: RefreshTokenInteractor,
    private val repository: DashboardRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked: every request yields a new DashboardViewModel cast unchecked to
     * T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DashboardViewModel(
            refreshTokenInteractor = refreshTokenInteractor,
            repository = repository
        ) as T
    }
}
