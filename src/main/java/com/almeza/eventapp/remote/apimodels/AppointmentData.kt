package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

/**
 * other_user_info describes the other person of the appointment. Both it and attributes may be
 * absent.
 */
data class AppointmentData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("attributes")
    val attributes: AppointmentAttributes?,
    @SerializedName("other_user_info")
    val other_user_info: CallerInfos?
)
