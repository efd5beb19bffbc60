/*
 * Wraps the appointment the presenter hands to the fragment for display.
 */
package com.almeza.eventapp.scene.connect.detail

import com.almeza.eventapp.presentation.model.Appointment

class AppointmentDetailViewModel(val appointment: Appointment) {
}
