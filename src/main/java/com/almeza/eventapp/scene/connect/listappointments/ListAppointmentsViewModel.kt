/*
 * Holds the appointment list that the fragment passes to its adapter.
 */
package com.almeza.eventapp.scene.connect.listappointments

import com.almeza.eventapp.presentation.model.Appointment

class ListAppointmentsViewModel(val appointments: List<Appointment>)
