/*
 * Fetches sended appointments from the user repository, which app() supplies when the worker is
 * constructed, and returns them as a new mutable list.
 */
package com.almeza.eventapp.scene.connect.listsended

import com.almeza.eventapp.data.UserDataRepository
import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.model.Appointment
import java.text.ParseException

/**
 * Download or save business data retrieved from Repository.
 */
class ListSendedWorker : ListSendedWorkerInput {



    @Throws(ParseException::class)
    override suspend fun getSendedAppointments(): MutableList<Appointment>? {
        // The mutable copy lets callers change the list without touching the repository's result.
        return connectRepository.getSendedAppointments().toMutableList()
    }

    private var connectRepository: UserDataRepository = app().userRepository

}
