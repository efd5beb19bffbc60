/*
 * Defines the suspend call supplying sended appointments, which ListSendedInteractor invokes
 * inside a coroutine.
 */
package com.almeza.eventapp.scene.connect.listsended

import com.almeza.eventapp.presentation.model.Appointment
import java.text.ParseException

/**
 * Responsible for fetching all available data
 */
interface ListSendedWorkerInput {


    @Throws(ParseException::class)
    suspend fun getSendedAppointments(): MutableList<Appointment>?
}
