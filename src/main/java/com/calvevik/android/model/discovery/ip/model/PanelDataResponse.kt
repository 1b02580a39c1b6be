package com.calvevik.android.model.discovery.ip.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field except calvevikOneStyling is nullable, so readers must handle each one being absent.
 * calvevikOneStyling is declared as a non-null map of string keys to string values. The annotation
 * argument on each property is the snake_case key paired with that property.
 */
data class PanelDataResponse(
    @c_2("id")
    val id: Int?,
    @c_2("name")
    val name: String?,
    @c_2("front_name")
    val frontName: String?,
    @c_2("url")
    val url: String?,
    @c_2("pool")
    val pool: Int?,
    @c_2("owner")
    val owner: String?,
    @c_2("is_archived")
    val isArchived: Boolean?,
    @c_2("default_lmap_config")
    val defaultLmapConfig: Int?,
    @c_2("agent_type")
    val agentType: String?,
    @c_2("contact_us_email_override")
    val contactUsEmailOverride: String?,
    @c_2("cpe_subscription")
    val cpeSubscription: Int?,
    @c_2("consumer_lmap_enabled")
    val consumerLmapEnabled: Boolean?,
    @c_2("report_cards")
    val reportCards: Boolean?,
    @c_2("default_shipping_partner_id")
    val defaultShippingPartnerID: Int?,
    @c_2("activation_lmap_config_id")
    val activationLmapConfigID: Int?,
    @c_2("is_lmap_controlled")
    val isLmapControlled: Boolean?,
    @c_2("prefilter_report_cards")
    val prefilterReportCards: Boolean?,
    @c_2("has_consumer_trigger_testing")
    val hasConsumerTriggerTesting: Boolean?,
    @c_2("realspeed_two_steps_enabled")
    val realSpeedTwoStepsEnabled: Boolean?,
    @c_2("data_region")
    val dataRegion: Int?,
    @c_2("calvevik_one_logo")
    val calvevikOneLogo: String?,
    @c_2("calvevik_one_styling")
    val calvevikOneStyling: Map<String, String>
)
