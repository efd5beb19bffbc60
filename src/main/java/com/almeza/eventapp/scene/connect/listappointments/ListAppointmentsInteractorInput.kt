/*
 * Entry point the fragment calls to request the appointment list.
 */
package com.almeza.eventapp.scene.connect.listappointments

interface ListAppointmentsInteractorInput {

    fun fetchListAppointmentsData(request: ListAppointmentsRequest)

}
