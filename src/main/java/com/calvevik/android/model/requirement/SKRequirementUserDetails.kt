package com.calvevik.android.model.requirement

/**
 * Represents whether user details (name, e-mail, phone) are required
 */
data class SKRequirementUserDetails(val isRequired:Boolean=false, val nameRequired:Boolean=false,val emailRequired:Boolean=false, val phoneRequired:Boolean=false) : SKRequirement()
