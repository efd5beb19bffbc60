/*
 * Gson model of a labelled item with an integer id and an integer level.
 */
package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

data class EventItem (
        @SerializedName("id")
        val id: Int,
        @SerializedName("level")
        val level: Int,
        @SerializedName("label")
        val label: String
)
