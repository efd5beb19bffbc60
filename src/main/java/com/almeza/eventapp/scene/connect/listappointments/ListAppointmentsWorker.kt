/*
 * Loads appointments from the app's user repository inside a coroutine and returns them as an
 * ArrayList.
 */
package com.almeza.eventapp.scene.connect.listappointments

import com.almeza.eventapp.data.UserDataRepository
import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.model.Appointment

import java.text.ParseException

class ListAppointmentsWorker : ListAppointmentsWorkerInput {

    /**
     * The repository is looked up once, when the worker is constructed.
     */
    private var connectRepository: UserDataRepository = app().userRepository

    @Throws(ParseException::class)
    override suspend fun getAppointments(): ArrayList<Appointment> {
        // If the repository returns another kind of list, the cast throws ClassCastException.
        return connectRepository.getAppointments() as ArrayList<Appointment>
    }

}
