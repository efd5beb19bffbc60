/*
 * Holds one event: ids, a from_date/to_date pair, three text fields, and four lists sharing the
 * EventItemEntity item shape.
 */
package com.almeza.eventapp.data.entities

import java.util.Date

data class EventEntity(
    val uid: String,

    val name: String,

    val from_date: Date,

    val to_date: Date,

    val website: String,

    val privacy_terms: String,

    val logo: String,

    val exposition: List<EventItemEntity>,
    val sponsoring: List<EventItemEntity>,
    val conferences_rooms: List<EventItemEntity>,
    val conferences_types: List<EventItemEntity>,
)
