/*
 * Declares the one call through which a list view model reaches the fragment.
 */
package com.almeza.eventapp.scene.connect.listsended

import com.almeza.eventapp.scene.connect.listappointments.ListAppointmentsViewModel

interface ListSendedFragmentInput {

    fun displayListSendedData(viewModel: ListAppointmentsViewModel)

}
