/*
 * Wraps the interactor's appointments in a ListAppointmentsViewModel and passes it to the view
 * through a weak reference.
 */
package com.almeza.eventapp.scene.connect.listreceived

import com.almeza.eventapp.scene.connect.listappointments.ListAppointmentsResponse
import com.almeza.eventapp.scene.connect.listappointments.ListAppointmentsViewModel
import java.lang.ref.WeakReference

class ListReceivedPresenter: ListReceivedPresenterInput{
    companion object {
        const val TAG = "ListReceivedPresenter"
    }
    /**
     * The weak reference does not keep the fragment alive, so a result arriving after it is
     * collected, or before this is set, is dropped.
     */
    var output: WeakReference<ListReceivedFragmentInput>? = null

    override fun presentListReceivedData(response: ListAppointmentsResponse) {
        output?.get()?.displayListReceivedData(ListAppointmentsViewModel(response.appointments))
    }
}
