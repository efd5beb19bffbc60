/*
 * Gson fills this speaker profile from an "attributes" JSON object, including the ids of related
 * conferences and brands.
 */
package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON can leave its field null despite the non-null Kotlin type.
 */
data class SpeakerAttributes(
    @SerializedName("display_name") val display_name: String,
    @SerializedName("first_name") val first_name: String,
    @SerializedName("last_name") val last_name: String,
    @SerializedName("picture_web") val picture_web: String,
    @SerializedName("position") val position: String,
    @SerializedName("company") val company: String,
    @SerializedName("related_conferences_id") val related_conferences_id: List<Int>,
    @SerializedName("related_brands_id") val related_brands_id: List<Int>
)
