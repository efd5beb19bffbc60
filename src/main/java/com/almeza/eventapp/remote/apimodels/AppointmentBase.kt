package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

/**
 * Pairs the response status with the "data" array of appointments.
 */
data class AppointmentBase(
    @SerializedName("response")
    val response: APIResponse,
    @SerializedName("data")
    val data: List<AppointmentData>
)
