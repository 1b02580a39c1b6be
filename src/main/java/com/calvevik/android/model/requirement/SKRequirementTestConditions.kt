package com.calvevik.android.model.requirement

/**
 * Represents whether test conditions are required
 */
data class SKRequirementTestConditions(val isRequired:Boolean=false) : SKRequirement()
