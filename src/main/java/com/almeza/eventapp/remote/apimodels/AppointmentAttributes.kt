package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

/**
 * Dates and times stay raw strings ("yyyy-MM-dd", "HH:mm:ss"); the mapper parses them. status is
 * "pending", "accepted" or "denied".
 */
data class AppointmentAttributes(
    @SerializedName("status")
    val status: String,
    @SerializedName("user_sender_id")
    val user_sender_id: Int,
    @SerializedName("date")
    val date: String,
    @SerializedName("from_time")
    val from_time: String?,
    @SerializedName("to_time")
    val to_time: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("timeslots")
    val timeslots: List<AppointmentTimeslot>?
)
