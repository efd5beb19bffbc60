package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

/**
 * One slot the receiver may pick when accepting; its id is sent back as event_time_slot_id.
 */
data class AppointmentTimeslot(
    @SerializedName("id") val id: Int,
    @SerializedName("attributes") val attributes: TimeslotAttributes
)
