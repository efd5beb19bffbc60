package com.almeza.eventapp.scene.connect.listsended

import com.almeza.eventapp.scene.connect.listappointments.ListAppointmentsRequest

/**
 * An Interactor can handle its component’s business logic. It can fetches data from local database or via API to process requests from the Presenter.
 */
interface ListSendedInteractorInput {

    /**
     * Responsible for calling the Worker class to fetch all available data from Repository.
     * Then process the result and passes it to the Presenter.
     */
    fun fetchListSendedData(request: ListAppointmentsRequest)
}
