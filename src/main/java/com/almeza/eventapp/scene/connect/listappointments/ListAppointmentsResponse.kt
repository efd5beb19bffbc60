/*
 * Response holding appointments; reading the list before it is assigned throws.
 */
package com.almeza.eventapp.scene.connect.listappointments

import com.almeza.eventapp.presentation.model.Appointment

class ListAppointmentsResponse {

    lateinit var appointments: List<Appointment>

}
