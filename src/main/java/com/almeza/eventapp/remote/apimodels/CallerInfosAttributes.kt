package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

/**
 * Photo and contact details may be absent.
 */
data class CallerInfosAttributes(
    @SerializedName("first_name") val first_name: String,
    @SerializedName("last_name") val last_name: String,
    @SerializedName("company") val company: String,
    @SerializedName("position") val position: String,
    @SerializedName("photo") val photo: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("mobile_phone") val mobile_phone: String?
)
