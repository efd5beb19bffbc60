/*
 * Contract the interactor calls to pass its response onward.
 */
package com.almeza.eventapp.scene.connect.listappointments

interface ListAppointmentsPresenterInput {

    fun presentListAppointmentsData(response: ListAppointmentsResponse)
}
