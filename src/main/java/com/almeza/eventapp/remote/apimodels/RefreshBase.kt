/*
 * Refresh response wrapper that pairs the API status block with the refresh-check payload under
 * "data".
 */
package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

data class RefreshBase(
    @SerializedName("response")
    val response: APIResponse,
    @SerializedName("data")
    val data: RefreshData
)
