package com.almeza.eventapp.scene.connect.detail

import com.almeza.eventapp.data.UserDataRepository
import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.model.Appointment

/**
 * Sends accept and decline for the current connect user to the repository.
 */
class AppointmentDetailWorker : AppointmentDetailWorkerInput {

    /**
     * Taken from app() at the time the worker is built.
     */
    private var connectRepository: UserDataRepository = app().userRepository

    override suspend fun declineAppointment(item: Appointment, message: String): Boolean? {
        // With no connect user, an empty user id is sent.
        val connectUserId = connectRepository.connectUser?.uid ?: ""
        return connectRepository.declineAppointment(item.uid, connectUserId, message)
    }

    override suspend fun accpetAppointment(
        item: Appointment,
        timeslotId: String
    ): Boolean? {
        val connectUserId = connectRepository.connectUser?.uid ?: ""
        return connectRepository.acceptAppointment(item.uid, connectUserId, timeslotId)
    }
}
