package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

/**
 * One entry of the "data" list; "attributes" maps to brand_attributes.
 */
data class BrandData(
    @SerializedName("id") val id: Int,
    @SerializedName("attributes") val brand_attributes: BrandAttributes
)
