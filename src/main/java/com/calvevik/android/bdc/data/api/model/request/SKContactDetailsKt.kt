/*
 * Checks nullable contact details against a requirement and returns false at the first unmet rule,
 * otherwise true. A null receiver fails every required field, even when the object itself is not
 * required.
 */
package com.calvevik.android.bdc.data.api.model.request

import com.calvevik.android.model.requirement.SKRequirementUserDetails

fun SKContactDetails?.isValid(requirement: SKRequirementUserDetails): Boolean = when {
    requirement.isRequired && this == null -> false
    requirement.nameRequired && this?.name.isNullOrEmpty() -> false
    requirement.emailRequired && this?.email.isNullOrEmpty() -> false
    requirement.phoneRequired && this?.phone.isNullOrEmpty() -> false
    else -> true
}
