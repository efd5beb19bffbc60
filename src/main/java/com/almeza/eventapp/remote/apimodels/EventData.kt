/*
 * Gson model of one event entry: type, integer id, and EventAttributes from "attributes".
 */
package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

data class EventData (
    @SerializedName("type")
    val type: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("attributes")
    val eventAttributes: EventAttributes
)
