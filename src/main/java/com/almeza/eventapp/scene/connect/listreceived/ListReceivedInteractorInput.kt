/*
 * Contract for requesting the received-appointments list, implemented by ListReceivedInteractor.
 */
package com.almeza.eventapp.scene.connect.listreceived

import com.almeza.eventapp.scene.connect.listappointments.ListAppointmentsRequest

interface ListReceivedInteractorInput {
    fun fetchListReceivedData(request: ListAppointmentsRequest)
}
