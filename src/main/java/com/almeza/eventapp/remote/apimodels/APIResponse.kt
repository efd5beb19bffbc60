package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

/**
 * The status block that every content and connect answer carries beside its "data".
 */
data class APIResponse(
    @SerializedName("status")
    val status: Int
)
