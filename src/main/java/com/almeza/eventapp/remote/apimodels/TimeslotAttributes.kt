/*
 * Gson model for a timeslot's date and its start and end times as raw strings.
 */
package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

data class TimeslotAttributes(
    @SerializedName("date") val date :  String,
    @SerializedName("from_time") val from_time :  String,
    @SerializedName("to_time") val to_time :  String,

)
