/*
 * Takes list requests from the fragment and hands a new, empty response to the presenter when
 * output is set. It also exposes appointments and appointmentType through the data-store
 * interface.
 */
package com.almeza.eventapp.scene.connect.listappointments

import com.almeza.eventapp.presentation.model.Appointment

class ListAppointmentsInteractor: ListAppointmentsInteractorInput, ListAppointmentsDataStore {

    companion object {
        const val TAG = "ListAppointmentsInteractor"
    }

    var output: ListAppointmentsPresenterInput? = null
    /**
     * While no worker is assigned, every read builds a new ListAppointmentsWorker, because the
     * getter does not store it.
     */
    var workerInput: ListAppointmentsWorkerInput? = null
        get() = field ?: ListAppointmentsWorker()

    override var appointments: List<Appointment> = emptyList()

    override var appointmentType: Int = 0

    override fun fetchListAppointmentsData(request: ListAppointmentsRequest) {

        val response = ListAppointmentsResponse()

        output?.presentListAppointmentsData(response)
    }
}
