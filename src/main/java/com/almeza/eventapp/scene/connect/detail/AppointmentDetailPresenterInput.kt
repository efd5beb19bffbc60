/*
 * Callbacks the interactor uses to hand the loaded appointment and accept or decline outcomes to
 * the presenter.
 */
package com.almeza.eventapp.scene.connect.detail

interface AppointmentDetailPresenterInput {
    fun presentAppointmentDetailData(response: AppointmentDetailResponse)

    fun presentAcceptResult(response: AcceptAppointmentResponse)
    fun presentDeclineResult(response: DeclineAppointmentResponse)
}
