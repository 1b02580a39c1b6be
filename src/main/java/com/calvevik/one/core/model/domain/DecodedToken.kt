/*
 * Gson model of a decoded token's claims. Every field is nullable, so keys missing from the JSON
 * leave it null.
 */
package com.calvevik.one.core.model.domain

import com.google.gson.annotations.SerializedName

/**
 * organisationId and sub are Int while the owner, user and unit ids are String, so a non-numeric
 * value for an Int field makes parsing fail. signup is Any?, so it holds whatever JSON shape
 * arrives, such as a map or a string.
 */
data class DecodedToken(
        @SerializedName("accessibles")
        val accessibles: Accessibles?,
        @SerializedName("exp")
        val exp: Int?,
        @SerializedName("iat")
        val iat: Int?,
        @SerializedName("issuer")
        val issuer: String?,
        @SerializedName("jti")
        val jti: String?,
        @SerializedName("organisation_id")
        val organisationId: Int?,
        @SerializedName("organisation_owner_id")
        val organisationOwnerId: String?,
        @SerializedName("owner_id")
        val ownerId: String?,
        @SerializedName("preferred_locale")
        val preferredLocale: String?,
        @SerializedName("signup")
        val signup: Any?,
        @SerializedName("sub")
        val sub: Int?,
        @SerializedName("super_admin")
        val superAdmin: Boolean?,
        @SerializedName("units_remaining")
        val unitsRemaining: Int?,
        @SerializedName("user_id")
        val userId: String?,
        @SerializedName("unit_id")
        val unitId: String?
)
