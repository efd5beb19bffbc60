package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the JSON key "data", not the name brand_data.
 */
data class BrandBase(
    @SerializedName("response")
    val response: APIResponse,
    @SerializedName("data")
    val brand_data: List<BrandData>
)
