/*
 * Sends accept and decline actions for an appointment to the user repository, identifying the
 * other person by the caller's uid. Both calls suspend and return the repository's nullable
 * Boolean unchanged.
 */
package com.almeza.eventapp.scene.connect.detail

import com.almeza.eventapp.data.UserDataRepository
import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.model.Appointment

class AppointmentDetailWorker : AppointmentDetailWorkerInput {

    /**
     * Taken from the app-wide container when the worker is created.
     */
    private var connectRepository: UserDataRepository = app().userRepository

    override suspend fun declineAppointment(item: Appointment, message: String): Boolean? {
        // The other person is the appointment's caller; without one, an empty id is sent.
        val callerId = item.caller?.uid ?: ""
        return connectRepository.declineAppointment(item.uid, callerId, message)
    }

    override suspend fun accpetAppointment(
        item: Appointment,
        timeslotId: String
    ): Boolean? {
        val callerId = item.caller?.uid ?: ""
        return connectRepository.acceptAppointment(item.uid, callerId, timeslotId)
    }
}
