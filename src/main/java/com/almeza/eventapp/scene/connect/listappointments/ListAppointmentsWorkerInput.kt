/*
 * Suspending source of appointments that may throw ParseException, which @Throws makes visible to
 * Java callers.
 */
package com.almeza.eventapp.scene.connect.listappointments

import com.almeza.eventapp.presentation.model.Appointment

import java.text.ParseException

interface ListAppointmentsWorkerInput {

    @Throws(ParseException::class)
    suspend fun getAppointments(): ArrayList<Appointment>

}
