/*
 * Gson model holding one label string read from the "label" key.
 */
package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

data class Traits(
    @SerializedName("label") val label : String
)
