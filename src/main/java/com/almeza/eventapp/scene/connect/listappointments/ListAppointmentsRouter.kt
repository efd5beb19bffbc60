/*
 * Receives row taps from the fragment together with a context string. The fragment is held weakly,
 * so this router does not keep it from being collected.
 */
package com.almeza.eventapp.scene.connect.listappointments

import com.almeza.eventapp.presentation.model.Appointment

import java.lang.ref.WeakReference

class ListAppointmentsRouter: ListAppointmentsRouterInput {

    companion object {
        const val TAG = "HomeRouter"
    }

    var fragment: WeakReference<ListAppointmentsFragment>? = null

    fun routeToDetail(item: Appointment, context: String) {
    }

}
