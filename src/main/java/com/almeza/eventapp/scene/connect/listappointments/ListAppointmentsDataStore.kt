/*
 * Declares the appointment list and numeric type kept as mutable state.
 */
package com.almeza.eventapp.scene.connect.listappointments

import com.almeza.eventapp.presentation.model.Appointment

interface ListAppointmentsDataStore {
    var appointments: List<Appointment>
    var appointmentType: Int
}
