/*
 * Carries a plan's title and image strings together with its PlanType and PlanItem lists, all
 * mapped by Gson.
 */
package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

data class PlanAttributes(
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: String,
    @SerializedName("types") val types: List<PlanType>,
    @SerializedName("items") val items: List<PlanItem>
)
