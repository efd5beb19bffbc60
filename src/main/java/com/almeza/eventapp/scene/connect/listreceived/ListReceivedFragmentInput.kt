/*
 * Declares the callback the fragment implements to receive a ListAppointmentsViewModel for
 * display.
 */
package com.almeza.eventapp.scene.connect.listreceived

import com.almeza.eventapp.scene.connect.listappointments.ListAppointmentsViewModel

interface ListReceivedFragmentInput {

    fun displayListReceivedData(viewModel: ListAppointmentsViewModel)

}
