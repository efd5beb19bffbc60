/*
 * Wraps the non-null appointment that the interactor passes to the presenter.
 */
package com.almeza.eventapp.scene.connect.detail

import com.almeza.eventapp.presentation.model.Appointment

class AppointmentDetailResponse(
    val appointment: Appointment
)
