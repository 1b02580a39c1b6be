/*
 * Says whether a data limits dialog is required, plus its optional configuration.
 */
package com.calvevik.one.speed_test_runner.domain.model

import com.calvevik.one.core.uiComponents.dialog.SkDialogConfig

data class ShowDataLimitsEvent(val required: Boolean, val dialogConfig: SkDialogConfig?)
