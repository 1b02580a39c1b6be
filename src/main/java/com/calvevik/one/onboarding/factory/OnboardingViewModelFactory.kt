/*
 * Builds an OnboardingViewModel with no arguments for any requested ViewModel class, cast to the
 * requested type.
 */
package com.calvevik.one.onboarding.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calvevik.one.onboarding.presentation.OnboardingViewModel

class OnboardingViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        OnboardingViewModel() as T
}
