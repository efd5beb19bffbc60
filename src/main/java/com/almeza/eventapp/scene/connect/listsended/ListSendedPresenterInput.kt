package com.almeza.eventapp.scene.connect.listsended

import com.almeza.eventapp.scene.connect.listappointments.ListAppointmentsResponse

/**
 * A Presenter formats data retrieved by Interactor before
 * passing it to the Controller to display them.
 */
interface ListSendedPresenterInput {

    /**
     * Formats the response from the Interactor to a viewModel
     * and passes it to the Controller.
     */
    fun presentListSendedData(response: ListAppointmentsResponse)
}
