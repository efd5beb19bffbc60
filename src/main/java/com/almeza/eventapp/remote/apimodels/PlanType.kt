/*
 * Gson reads one plan-type JSON object into these immutable fields, each bound to its snake_case
 * key by @SerializedName.
 */
package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

data class PlanType(
    @SerializedName("id")
    val id: Int,
    @SerializedName("plan_id")
    val plan_id: Int,
    @SerializedName("level")
    val level: Int,
    @SerializedName("related_object")
    val related_object: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("color")
    val color: String
)
