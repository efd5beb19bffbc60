/*
 * Forwards the scene's suspend calls to the UserDataRepository taken from app() when the worker is
 * built. These calls load received appointments, decline one with a message or accept one for a
 * timeslot, and each returns the repository's nullable result unchanged.
 */
package com.almeza.eventapp.scene.connect.listreceived

import com.almeza.eventapp.data.UserDataRepository
import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.model.Appointment
import com.almeza.eventapp.presentation.model.Timeslot
import java.text.ParseException

class ListReceivedWorker: ListReceivedWorkerInput {
    private var connectRepository: UserDataRepository = app().userRepository

    @Throws(ParseException::class)
    override suspend fun getReceivedAppointments(): List<Appointment>? {
       return connectRepository.getReceivedAppointments()
    }

    override suspend fun declineAppointment(
        item: Appointment,
        message: String
    ): Boolean? {
        // A missing caller is sent as an empty caller id instead of stopping the call.
        val callerId = item.caller?.uid ?: ""
        return connectRepository.declineAppointment(item.uid, callerId, message)
    }

    override suspend fun accpetAppointment(item: Appointment, timeslot: Timeslot): Boolean? {
        // Accepting also sends the chosen timeslot's uid along with the appointment and caller
        // ids.
        val callerId = item.caller?.uid ?: ""
        return connectRepository.acceptAppointment(item.uid, callerId, timeslot.uid)
    }

}
