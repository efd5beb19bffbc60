/*
 * Speaker list response; the JSON "data" array is read into speaker_data.
 */
package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

data class SpeakerBase(
   @SerializedName("response")
   val response: APIResponse,
   @SerializedName("data")
   val speaker_data: List<SpeakerData>
)
