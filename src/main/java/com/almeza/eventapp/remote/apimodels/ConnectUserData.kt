/*
 * Gson model of one entry: type, integer id, and ConnectUserAttributes read from "attributes".
 */
package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

data class ConnectUserData (
    @SerializedName("type")
    val type: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("attributes")
    val connect_user_attributes: ConnectUserAttributes
)
