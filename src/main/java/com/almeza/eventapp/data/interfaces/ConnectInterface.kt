/*
 * Declares the suspend operations for connect data, all keyed by an event id: a nullable user
 * lookup by email, three appointment-list queries by user id, and accept and decline calls that
 * return a Boolean.
 */
package com.almeza.eventapp.data.interfaces

import com.almeza.eventapp.data.entities.AppointmentEntity
import com.almeza.eventapp.data.entities.ConnectUserEntity
import java.text.ParseException

interface ConnectInterface {

    suspend fun testUser(eventId: String, email: String): ConnectUserEntity?

    @Throws(ParseException::class)
    suspend fun getAppointments(eventId: String, userId: String): List<AppointmentEntity>

    @Throws(ParseException::class)
    suspend fun getSended(eventId: String, userId: String): List<AppointmentEntity>

    @Throws(ParseException::class)
    suspend fun getReceived(eventId: String, userId: String): List<AppointmentEntity>

    suspend fun postAccept(eventId: String, appointmentId: String, userId: String, callerId: String, timeSlotId: String) : Boolean

    suspend fun postDecline(eventId: String, appointmentId: String, userId: String, callerId: String, message: String) : Boolean

}
