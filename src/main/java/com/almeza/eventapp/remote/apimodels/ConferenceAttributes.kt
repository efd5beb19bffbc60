/*
 * Gson fills this from a conference's attributes JSON object, each @SerializedName key naming the
 * property it sets.
 */
package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

/**
 * Date and times stay raw strings; room and type links are Int ids, while speaker and brand links
 * are lists of string ids.
 */
data class ConferenceAttributes(

    @SerializedName("date")
    val date:String,

    @SerializedName("from_time")
    val from_time:String,

    @SerializedName("to_time")
    val to_time:String,

    @SerializedName("title")
    val title:String,

    @SerializedName("format")
    val format:String,

    @SerializedName("content")
    val content:String,

    @SerializedName("related_conference_room_id")
    val related_conference_room_id:Int,

    @SerializedName("related_conference_type_id")
    val related_conference_type_id:Int,

    @SerializedName("related_speakers_id")
    val related_speakers_id:List<String>,

    @SerializedName("related_brands_id")
    val related_brands_id:List<String>,

    @SerializedName("tags")
    val tags:List<String>,
)
