/*
 * Gson model of event attributes: dates, links and logos stay raw strings, and EventParameters
 * nests under "parameters".
 */
package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes each JSON key, so renaming a Kotlin property leaves parsing unchanged.
 */
data class EventAttributes (
    @SerializedName("name")
    val name: String,
    @SerializedName("from_date")
    val from_date: String,
    @SerializedName("to_date")
    val to_date: String,
    @SerializedName("website")
    val website: String,
    @SerializedName("privacy_terms")
    val privacy_terms: String,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("logo_white")
    val logo_white: String,
    @SerializedName("parameters")
    val event_parameters: EventParameters
        )
