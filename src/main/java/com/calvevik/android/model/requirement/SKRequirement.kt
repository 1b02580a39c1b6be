package com.calvevik.android.model.requirement

/**
 * A requirement a submission category puts on a test run; see SKRequirementUserDetails and
 * SKRequirementTestConditions.
 */
abstract class SKRequirement
