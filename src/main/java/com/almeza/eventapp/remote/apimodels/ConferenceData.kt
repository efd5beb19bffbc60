/*
 * One entry of the data array; its JSON attributes object is read into conference_attributes.
 */
package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

data class ConferenceData(

    @SerializedName("type")
    val type:String,

    @SerializedName("id")
    val id:String,

    @SerializedName("attributes")
    val conference_attributes: ConferenceAttributes
)
