/*
 * Suspending backend actions on an appointment; the interactor reads a null result as failure.
 */
package com.almeza.eventapp.scene.connect.detail

import com.almeza.eventapp.presentation.model.Appointment

interface AppointmentDetailWorkerInput {
    suspend fun declineAppointment(item: Appointment, message: String): Boolean?

    suspend fun accpetAppointment(
        item: Appointment,
        timeslotId: String
    ): Boolean?
}
