/*
 * Gson reads a whole conference list reply into this: the response object plus the data array of
 * entries.
 */
package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

data class ConferenceBase(

        @SerializedName("response")
        val response: com.almeza.eventapp.remote.apimodels.APIResponse,

        @SerializedName("data")
        val conference_data:List<ConferenceData>
)
