/*
 * Gives each of the six submission categories a readable label string, held in tag.
 */
package com.calvevik.android.model

enum class SKSubmissionCategory(val tag: String) {
    CONSUMER_CROWDSOURCED("Consumer Crowdsourced"),
    CONSUMER_CHALLENGE("Consumer Challenge"),
    ENTITY_CROWDSOURCED("Entity Crowdsourced"),
    ENTITY_CHALLENGE("Entity Challenge"),
    PROVIDER_RESPONSE("Provider Response"),
    OTHER("Other")
}
