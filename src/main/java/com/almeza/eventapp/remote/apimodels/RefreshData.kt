/*
 * Refresh-check payload parsed by Gson; the JSON key last_main_update is read into lastUpdate, so
 * the two names differ.
 */
package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

data class RefreshData(
    @SerializedName("type")
    val type: String,
    @SerializedName("last_main_update")
    val lastUpdate: String,
    @SerializedName("need_refresh")
    val needRefresh: Boolean
)
