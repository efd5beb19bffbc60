/*
 * Pairs a guest category id with an access point id, along with an integer access limit and a
 * message string. Creation and update times are kept as plain strings, and Gson reads every field
 * from its snake_case key.
 */
package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

data class GuestCategoryAccesspoints(
    @SerializedName("_id") val _id: String,
    @SerializedName("accesspoint_id") val accesspoint_id: String,
    @SerializedName("created_at") val created_at: String,
    @SerializedName("guest_category_id") val guest_category_id: String,
    @SerializedName("max_allowed_accesses") val max_allowed_accesses: Int,
    @SerializedName("too_many_accesses_message") val too_many_accesses_message: String,
    @SerializedName("updated_at") val updated_at: String
)
