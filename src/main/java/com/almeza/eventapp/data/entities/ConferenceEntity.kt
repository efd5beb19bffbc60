/*
 * Holds one conference session's schedule, content and linked speaker, brand and tag ids.
 */
package com.almeza.eventapp.data.entities

import java.util.Date

data class ConferenceEntity(
        val uid: String,
        val date: Date,
        val from_time: Date,
        val to_time: Date,
        val title: String,
        val format: String,
        val content: String,
        val room_id: Int,
        val type_id: Int,
        val speakers_id: List<String>,
        val brand_id: List<String>,
        val tags: List<String>
) {
    /**
     * Outside the constructor, so equality and copy ignore it; copies start false.
     */
    var isFavorite = false
}
