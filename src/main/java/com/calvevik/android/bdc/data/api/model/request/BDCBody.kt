/*
 * Gson request body that pairs a submission category and contact details with a list of
 * submissions, written under snake_case JSON keys.
 */
package com.calvevik.android.bdc.data.api.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BDCBody(
    @SerializedName("submission_category") @Expose val submissionCategory: String?,
    @SerializedName("contact") @Expose val contact: SKContactDetails?,
    @SerializedName("submissions") @Expose val submissions: List<BDCSubmission>?,
)
