/*
 * Holds four lists of EventItem entries that Gson fills from the JSON keys exposition, sponsoring,
 * conferences_rooms and conferences_types.
 */
package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

data class EventParameters(
    @SerializedName("exposition") val exposition: List<EventItem>,
    @SerializedName("sponsoring") val sponsoring: List<EventItem>,
    @SerializedName("conferences_rooms") val conferences_rooms: List<EventItem>,
    @SerializedName("conferences_types") val conferences_types: List<EventItem>
)
