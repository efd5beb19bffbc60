/*
 * Maps interactor responses onto calls to the detail fragment. The appointment is wrapped in a
 * view model, while accept and decline results pass through as plain Booleans to the same display
 * method.
 */
package com.almeza.eventapp.scene.connect.detail

import java.lang.ref.WeakReference

class AppointmentDetailPresenter() : AppointmentDetailPresenterInput {

    /**
     * Held weakly so the presenter does not keep the fragment alive; calls are skipped when the
     * reference is unset or collected.
     */
    var output : WeakReference<AppointmentDetailFragmentInput>? = null

    override fun presentAppointmentDetailData(response: AppointmentDetailResponse) {
        output?.get()?.displayAppointmentDetailData(AppointmentDetailViewModel(response.appointment))
    }

    override fun presentAcceptResult(response: AcceptAppointmentResponse) {
        output?.get()?.displayActionResult(response.success)
    }

    override fun presentDeclineResult(response: DeclineAppointmentResponse) {
        output?.get()?.displayActionResult(response.success)
    }

    companion object {
        const val TAG = "AppointmentDetailPresenter"
    }
}
