/*
 * Request that carries one appointment, which must be assigned before it is read.
 */
package com.almeza.eventapp.scene.connect.listappointments

import com.almeza.eventapp.presentation.model.Appointment

class ListAppointmentsSelectRequest {

    lateinit var appointment: Appointment

}
