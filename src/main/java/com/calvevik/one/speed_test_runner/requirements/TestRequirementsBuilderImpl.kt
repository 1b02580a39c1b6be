/*
 * Builds a fixed map from two submission categories to the requirements a test must meet for each.
 * Both lists hold a user-details requirement and a test-conditions requirement set to true. They
 * differ only in the fourth user-details flag, which is true for the challenge category and false
 * for the crowdsourced one. Each build call creates new lists.
 */
package com.calvevik.one.speed_test_runner.requirements

import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.requirement.SKRequirement
import com.calvevik.android.model.requirement.SKRequirementTestConditions
import com.calvevik.android.model.requirement.SKRequirementUserDetails

class TestRequirementsBuilderImpl : TestRequirementsBuilder {

    private fun consumerChallengeRequirements(): List<SKRequirement> {
        val requirements: MutableList<SKRequirement> = ArrayList()
        requirements += SKRequirementUserDetails(
            true,
            true,
            true,
            true,
        )
        requirements += SKRequirementTestConditions(true)
        return requirements
    }

    private fun consumerCrowdsourcedRequirements(): List<SKRequirement> {
        val requirements: MutableList<SKRequirement> = ArrayList()
        requirements += SKRequirementUserDetails(
            true,
            true,
            true,
            false,
        )
        requirements += SKRequirementTestConditions(true)
        return requirements
    }

    /**
     * Only these two categories are keys, so looking up any other category returns null rather
     * than an empty list.
     */
    override fun build(): Map<SKSubmissionCategory, List<SKRequirement>> = mapOf(
        SKSubmissionCategory.CONSUMER_CHALLENGE to consumerChallengeRequirements(),
        SKSubmissionCategory.CONSUMER_CROWDSOURCED to consumerCrowdsourcedRequirements(),
    )
}
