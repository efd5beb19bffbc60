/*
 * Gson fills this from a user's attributes JSON, with profile fields and the token included.
 */
package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

/**
 * The three counters use different JSON names: networking_counter fills pendingConnectCount,
 * sended_counter fills pendingSendedCount and received_counter fills pendingReceivedCount, so
 * renaming a property leaves its JSON key unchanged.
 */
data class ConnectUserAttributes(
    @SerializedName("first_name")
    val first_name: String,
    @SerializedName("last_name")
    val last_name: String,
    @SerializedName("civility")
    val civility: Int,
    @SerializedName("user_type")
    val user_type: String,
    @SerializedName("company")
    val company: String,
    @SerializedName("position")
    val position: String,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("networking_counter")
    val pendingConnectCount: Int,
    @SerializedName("sended_counter")
    val pendingSendedCount: Int,
    @SerializedName("received_counter")
    val pendingReceivedCount: Int
)
