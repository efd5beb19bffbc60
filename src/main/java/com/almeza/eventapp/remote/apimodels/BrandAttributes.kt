package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

/**
 * booth_number, website and logo_web may be absent; the mapper turns them into empty strings.
 */
data class BrandAttributes(
    @SerializedName("name") val name: String,
    @SerializedName("sponsoring_id") val sponsoring_id: Int,
    @SerializedName("exposition_id") val exposition_id: Int,
    @SerializedName("booth_number") val booth_number: String?,
    @SerializedName("website") val website: String?,
    @SerializedName("logo_web") val logo_web: String?,
    @SerializedName("summary") val summary: String,
    @SerializedName("related_conferences_id") val related_conferences_id: List<String>,
    @SerializedName("related_speakers_id") val related_speakers_id: List<String>,
    @SerializedName("tags") val tags: List<String>
)
