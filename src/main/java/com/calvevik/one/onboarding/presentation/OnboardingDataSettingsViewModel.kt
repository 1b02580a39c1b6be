/*
 * Declares no members of its own, so all behaviour comes from BaseViewModel.
 */
package com.calvevik.one.onboarding.presentation

import com.calvevik.one.core.base.BaseViewModel

class OnboardingDataSettingsViewModel : BaseViewModel() {



}
