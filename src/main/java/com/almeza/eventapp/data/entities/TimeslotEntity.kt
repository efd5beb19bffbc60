/*
 * Immutable time slot holding a day plus separate start and end Date values.
 */
package com.almeza.eventapp.data.entities

import java.util.Date

data class TimeslotEntity(
    val uid: String,
    val date: Date,
    val fromTime: Date,
    val toTime: Date
)
