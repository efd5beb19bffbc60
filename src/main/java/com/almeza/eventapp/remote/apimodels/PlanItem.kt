/*
 * Places one related object on a plan using the plan, plan type and object ids, with top and left
 * positions kept as strings.
 */
package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

data class PlanItem(
    @SerializedName("plan_id") val plan_id: Int,
    @SerializedName("plan_type_id") val plan_type_id: Int,
    @SerializedName("related_object_id") val related_object_id: Int,
    @SerializedName("position_top") val position_top: String,
    @SerializedName("position_left") val position_left: String
)
