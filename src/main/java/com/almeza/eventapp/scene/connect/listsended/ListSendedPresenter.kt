package com.almeza.eventapp.scene.connect.listsended

import com.almeza.eventapp.scene.connect.listappointments.ListAppointmentsResponse
import com.almeza.eventapp.scene.connect.listappointments.ListAppointmentsViewModel
import java.lang.ref.WeakReference

/**
 * Receives the response from the Interactor and formats it.
 */
class ListSendedPresenter : ListSendedPresenterInput {
    /**
     * A weak reference avoids holding the fragment; once it is cleared, results are dropped
     * silently.
     */
    var output: WeakReference<ListSendedFragmentInput?>? = null

    /**
     * Formats the response from the Interactor to a viewModel
     * and passes it to the Controller.
     */
    override fun presentListSendedData(response: ListAppointmentsResponse) {
        // Appointments pass through unchanged, already filtered and sorted.
        val viewModel = ListAppointmentsViewModel(response.appointments)

        output?.get()?.displayListSendedData(viewModel)
    }

    companion object {
        const val TAG = "ListSendedPresenter"
    }
}
