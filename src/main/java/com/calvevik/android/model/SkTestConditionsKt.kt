@file:JvmName("SkTestConditionsKt")

package com.calvevik.android.model

import com.calvevik.android.model.requirement.SKRequirementTestConditions

/**
 * Callable on a null receiver; it returns false only when conditions are required and none are
 * given.
 */
fun SkTestConditions?.isValid(requirement: SKRequirementTestConditions): Boolean {
    if (requirement.isRequired) {
        // If test conditions are required by this condition, then we can't accept a null value.
        return this != null;
    }
    // Any value being passed in is okay, including null.
    return true
}
