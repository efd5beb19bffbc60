/*
 * One speaker entry: its type and id, with the nested "attributes" object read into
 * speaker_attributes.
 */
package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

data class SpeakerData (
    @SerializedName("type") val type: String,
    @SerializedName("id") val id: Int,
    @SerializedName("attributes") val speaker_attributes: SpeakerAttributes
)
