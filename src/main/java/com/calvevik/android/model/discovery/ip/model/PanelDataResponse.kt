package com.calvevik.android.model.discovery.ip.model

import com.google.gson.annotations.SerializedName

/**
 * Every field except calvevikOneStyling is nullable, so readers must handle each one being absent.
 * calvevikOneStyling is declared as a non-null map of string keys to string values. The annotation
 * argument on each property is the snake_case key paired with that property.
 */
data class PanelDataResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("front_name")
    val frontName: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("pool")
    val pool: Int?,
    @SerializedName("owner")
    val owner: String?,
    @SerializedName("is_archived")
    val isArchived: Boolean?,
    @SerializedName("default_lmap_config")
    val defaultLmapConfig: Int?,
    @SerializedName("agent_type")
    val agentType: String?,
    @SerializedName("contact_us_email_override")
    val contactUsEmailOverride: String?,
    @SerializedName("cpe_subscription")
    val cpeSubscription: Int?,
    @SerializedName("consumer_lmap_enabled")
    val consumerLmapEnabled: Boolean?,
    @SerializedName("report_cards")
    val reportCards: Boolean?,
    @SerializedName("default_shipping_partner_id")
    val defaultShippingPartnerID: Int?,
    @SerializedName("activation_lmap_config_id")
    val activationLmapConfigID: Int?,
    @SerializedName("is_lmap_controlled")
    val isLmapControlled: Boolean?,
    @SerializedName("prefilter_report_cards")
    val prefilterReportCards: Boolean?,
    @SerializedName("has_consumer_trigger_testing")
    val hasConsumerTriggerTesting: Boolean?,
    @SerializedName("realspeed_two_steps_enabled")
    val realSpeedTwoStepsEnabled: Boolean?,
    @SerializedName("data_region")
    val dataRegion: Int?,
    @SerializedName("calvevik_one_logo")
    val calvevikOneLogo: String?,
    @SerializedName("calvevik_one_styling")
    val calvevikOneStyling: Map<String, String>
)
