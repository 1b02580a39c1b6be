package com.calvevik.one.speed_test.ui.submissionConfirmation

import com.calvevik.one.core.base.BaseViewModel

/**
 * The confirmation screen reads everything from its arguments, so this holds no state.
 */
class SubmissionConfirmationViewModel : BaseViewModel()
