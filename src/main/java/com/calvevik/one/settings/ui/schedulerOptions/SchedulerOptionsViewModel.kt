package com.calvevik.one.settings.ui.schedulerOptions

import com.calvevik.one.core.base.BaseViewModel

/**
 * The scheduler options screen only navigates and sets the onboarding gate, so this holds no
 * state.
 */
class SchedulerOptionsViewModel : BaseViewModel()
