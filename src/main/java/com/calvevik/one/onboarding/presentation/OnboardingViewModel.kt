package com.calvevik.one.onboarding.presentation

import com.calvevik.one.core.base.BaseViewModel

/**
 * The intro pager keeps no state, so this adds nothing to BaseViewModel.
 */
class OnboardingViewModel : BaseViewModel()
