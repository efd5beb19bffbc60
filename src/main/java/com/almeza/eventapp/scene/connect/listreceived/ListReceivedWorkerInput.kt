/*
 * Suspend contract for the worker: loading received appointments, which may throw ParseException,
 * and declining with a message or accepting with a timeslot, each giving a nullable result.
 */
package com.almeza.eventapp.scene.connect.listreceived

import com.almeza.eventapp.presentation.model.Appointment
import com.almeza.eventapp.presentation.model.Timeslot
import java.text.ParseException

interface ListReceivedWorkerInput {
     @Throws(ParseException::class)
     suspend fun getReceivedAppointments(): List<Appointment>?
     suspend fun declineAppointment(item: Appointment, message: String): Boolean?
     suspend fun accpetAppointment(item: Appointment, timeslot: Timeslot): Boolean?
}
