/*
 * Carries one appointment's status, caller id, date and time span, message, location, timeslots
 * and an optional caller.
 */
package com.almeza.eventapp.data.entities

import java.util.Date

data class AppointmentEntity(
    val uid: String,
    val status: String,
    val callerId: Int,
    val date: Date,
    val fromTime: Date,
    val toTime: Date,
    val message: String,
    val location: String,
    val timeslots: List<TimeslotEntity>,
    val caller: CallerEntity?
)
