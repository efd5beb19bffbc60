/*
 * Requests the detail screen sends to its interactor: load the appointment, accept it, or decline
 * it.
 */
package com.almeza.eventapp.scene.connect.detail

interface AppointmentDetailInteractorInput {
    fun fetchAppointmentDetailData(request: AppointmentDetailRequest)

    fun acceptAppointment(request: AcceptAppointmentRequest)
    fun declineAppointment(request: DeclineAppointmentRequest)
}
