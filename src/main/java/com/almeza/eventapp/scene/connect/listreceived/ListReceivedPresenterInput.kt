/*
 * Contract the interactor uses to hand its appointments response to the presentation step.
 */
package com.almeza.eventapp.scene.connect.listreceived

import com.almeza.eventapp.scene.connect.listappointments.ListAppointmentsResponse

interface ListReceivedPresenterInput {
    fun presentListReceivedData(response: ListAppointmentsResponse)
}
