/*
 * Receives the interactor's response and holds the fragment only through a weak reference, so the
 * fragment is not kept alive by this object.
 */
package com.almeza.eventapp.scene.connect.listappointments

import java.lang.ref.WeakReference

class ListAppointmentsPresenter : ListAppointmentsPresenterInput {

    companion object {
        const val TAG = "ListAppointmentsPresenter"
    }

    var output: WeakReference<ListAppointmentsFragmentInput>? = null

    override fun presentListAppointmentsData(response: ListAppointmentsResponse) {
    }

}
