/*
 * Holds the appointment shown on the detail screen and turns view requests into presenter calls.
 * Fetching hands the stored appointment straight to the presenter, and does nothing while it is
 * null. Accept and decline each start a coroutine on the inherited scope, ask the worker to
 * perform the action, and report the Boolean outcome through the presenter once the call returns.
 */
package com.almeza.eventapp.scene.connect.detail

import com.almeza.eventapp.presentation.model.Appointment
import com.almeza.eventapp.shared.base.BaseInteractor
import kotlinx.coroutines.launch

class AppointmentDetailInteractor() : BaseInteractor(), AppointmentDetailInteractorInput,
    AppointmentDetailDataStore {

    override var appointment: Appointment? = null
    override var context: String = "detail"

    // Falls back to a default worker when none has been set
    var workerInput: AppointmentDetailWorkerInput? = null
        get() {
            // The default is not stored back, so each read while the field is null builds a new
            // worker.
            return if (field != null) {
                field
            } else {
                AppointmentDetailWorker()
            }
        }
    var output: AppointmentDetailPresenterInput? = null

    override fun fetchAppointmentDetailData(request: AppointmentDetailRequest) {
        // Copying the mutable property into a local lets the null check smart-cast it.
        val appointment = appointment
        if (appointment != null) {
            output?.presentAppointmentDetailData(AppointmentDetailResponse(appointment))
        }
    }

    override fun acceptAppointment(request: AcceptAppointmentRequest) {
        scope.launch {
            val worker = workerInput
            // A null answer from the worker counts as not accepted, and the same applies to
            // declining.
            val accepted = when (worker) {
                null -> false
                else -> worker.accpetAppointment(appointment!!, request.timeslotId) ?: false
            }
            output?.presentAcceptResult(AcceptAppointmentResponse(accepted))
        }
    }

    override fun declineAppointment(request: DeclineAppointmentRequest) {
        scope.launch {
            val worker = workerInput
            val result = when (worker) {
                null -> false
                else -> worker.declineAppointment(appointment!!, request.message) ?: false
            }
            output?.presentDeclineResult(DeclineAppointmentResponse(result))
        }
    }

    companion object {
        const val TAG = "AppointmentDetailInteractor"
    }
}
