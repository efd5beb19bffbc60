/*
 * Gson model for a reply holding an APIResponse and a ConnectUserData list from "data".
 */
package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

data class ConnectUserBase (
        @SerializedName("response")
        val response: APIResponse,
        @SerializedName("data")
        val connect_user_data: List<ConnectUserData>
)
