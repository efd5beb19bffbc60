package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

/**
 * The other person of an appointment, nested under "attributes" like the other data entries.
 */
data class CallerInfos(
    @SerializedName("id") val id: Int,
    @SerializedName("attributes") val attributes: CallerInfosAttributes
)
