/*
 * One plan entry pairs a type string and an integer id with its PlanAttributes.
 */
package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

data class PlanData(
    @SerializedName("type") val type: String,
    @SerializedName("id") val id: Int,
    @SerializedName("attributes") val attributes: PlanAttributes
)
