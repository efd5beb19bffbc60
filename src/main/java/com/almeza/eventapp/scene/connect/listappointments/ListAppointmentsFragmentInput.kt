/*
 * Contract through which list results are handed to the fragment.
 */
package com.almeza.eventapp.scene.connect.listappointments

interface ListAppointmentsFragmentInput {

    fun displayListAppointmentsData(viewModel: ListAppointmentsViewModel)

}
