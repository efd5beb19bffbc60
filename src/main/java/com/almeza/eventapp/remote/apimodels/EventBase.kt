/*
 * Gson model for a reply pairing an APIResponse with an EventData list from "data".
 */
package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

data class EventBase (
        @SerializedName("response")
        val response: APIResponse,
        @SerializedName("data")
        val eventData: List<EventData>
)
