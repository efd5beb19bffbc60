/*
 * Top-level plan reply: an APIResponse plus a list of PlanData.
 */
package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

data class PlanBase(
    @SerializedName("response") val response: APIResponse,
    @SerializedName("data") val data: List<PlanData>
)
